/*
 * Displays one student's group result: name and photo, class and section, two mark lists built
 * from the same detail items, the grade and rank figures, and a three-slice diagram of full,
 * obtained and pass marks. All of it is read once in onViewCreated from the view model taken from
 * the navigation arguments, after onCreateView has inflated the binding. The display mode then
 * hides one of the two layout groups.
 */
package dynamic.school.ui.teacher.groupresultsummary.groupMarkObtained

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.GroupMarkObtainedBinding

class GroupMarkObtainedFragment : BaseFragment() {

    /**
     * Provided by the navigation arguments delegate, so it is resolved from the fragment's
     * arguments when first read.
     */
    val viewModel: GroupMarkViewModel by navArgs()
    lateinit var binding: GroupMarkObtainedBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_group_mark_obtained, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = viewModel.dataColl
        binding.tvName.text = data.name
        val photoPath = data.photoPath
        // With no path no image request is made, and the image view keeps whatever the layout gave
        // it.
        if (photoPath != null) {
            Glide.with(binding.ivPhoto.context)
                .load("https://school.example/" + photoPath)
                .placeholder(R.drawable.ic_user_white)
                .into(binding.ivPhoto)
        }
        // For className "10" and sectionName "A" this yields "Class:10,A", with no space after the
        // comma.
        binding.tvClassSection.text = buildString {
            append("Class:")
            append(data.className)
            append(',')
            append(data.sectionName)
        }
        binding.tvLabel.text = viewModel.label
        // Both lists get the same detail items and an empty click callback; clearing first means
        // the items replace any earlier ones instead of adding to them.
        binding.rvMarkObtained.adapter = MarkObtainedAdapter { }.apply {
            itemList.clear()
            itemList.addAll(data.detailsColl)
            notifyDataSetChanged()
        }
        binding.rvMarkDetails.adapter = MarkDetailsAdapter { }.apply {
            itemList.clear()
            itemList.addAll(data.detailsColl)
            notifyDataSetChanged()
        }
        binding.tvGpa.text = data.gPA.toString()
        binding.tvGpGrade.text = data.gPGrade
        binding.tvResult.text = data.result
        // toInt drops any fraction, so a full mark of 100.0 shows as "100".
        binding.tvFullMark.text = data.fM.toInt().toString()
        binding.tvPassMark.text = data.pM.toInt().toString()
        binding.tvObtainMark.text = data.obtainMark.toString()
        binding.tvPercentage.text = "${data.per}%"
        binding.tvRankInSection.text = data.rankInSection.toString()
        binding.tvRankInClass.text = data.rankInClass.toString()
        binding.tvDivision.text = data.division

        with(binding.onionDiagram) {
            // The values are matched by index with the colors below, in the order full, obtained,
            // pass.
            setValueList(
                listOf(
                    data.fM.toFloat(), data.obtainMark.toFloat(), data.pM.toFloat()
                )
            )
            // With 40 obtained and 32 to pass, obtained gets om_color and pass gets pm_color; at
            // 32 or below, a tie included, the two colors swap.
            val omColor = if (data.obtainMark > data.pM) R.color.om_color else R.color.pm_color
            val pmColor = if (data.obtainMark > data.pM) R.color.pm_color else R.color.om_color
            setColorList(
                listOf(
                    ContextCompat.getColor(requireContext(), R.color.fm_color),
                    ContextCompat.getColor(requireContext(), omColor),
                    ContextCompat.getColor(requireContext(), pmColor)
                )
            )
            setShowRawData(true)
        }

        // Hide the views that do not belong to the selected display mode
        when (viewModel.displayMode) {
            // A mode other than 1 or 2 leaves both groups visible.
            1 -> {
                binding.layoutGroupTwo.visibility = View.GONE
                binding.layoutGroupTwoDetail.visibility = View.GONE
            }

            2 -> {
                binding.layoutGroupOne.visibility = View.GONE
                binding.layoutGroupOneDetail.visibility = View.GONE
            }
        }
    }
}
