package dynamic.school.ui.prelogin.foundermessage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.general.PreLoginSliderModel
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel
import dynamic.school.databinding.ItemSlideBinding
import dynamic.school.utils.ImageLoader
import dynamic.school.utils.UiUtils

/**
 * Slides of the pre-login pages: [mode] 0 shows founder messages (name, designation and
 * qualification, message), 1 [PreLoginSliderModel]s (title, description); each with its picture.
 */
class SliderPagerAdapter(
    private val context: Context,
    private val items: List<Any>,
    private val slideAction: SlideAction,
    private val mode: Int,
) : PagerAdapter() {

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ItemSlideBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_slide, container, false)
        val imagePath: String?
        if (mode == 0) {
            val founder = items[position] as SchoolIntroductionModel.FounderMSG
            binding.tvTitle.text = UiUtils.formatName(founder.title)
            binding.tvSubtitle.text = listOfNotNull(founder.designation, founder.qualification).joinToString(", ")
            UiUtils.setHtmlText(binding.tvContent, founder.message)
            imagePath = founder.imagePath
        } else {
            val slide = items[position] as PreLoginSliderModel
            binding.tvTitle.text = slide.title
            binding.tvSubtitle.visibility = View.GONE
            UiUtils.setHtmlText(binding.tvContent, slide.description)
            imagePath = slide.imagePath
        }
        if (imagePath.isNullOrEmpty()) {
            binding.imgSlide.visibility = View.GONE
        } else {
            ImageLoader.loadImage(binding.imgSlide, imagePath)
            binding.imgSlide.setOnClickListener { slideAction.onImageClick(binding.imgSlide, imagePath) }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
