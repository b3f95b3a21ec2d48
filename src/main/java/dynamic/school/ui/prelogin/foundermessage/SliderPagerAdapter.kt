/*
 * Builds one item_slide view per position on demand for a ViewPager, filling the title, HTML
 * content and picture from the item type that mode selects. The view itself is the page key:
 * instantiateItem adds it to the container and returns it, isViewFromObject compares by identity,
 * and destroyItem removes that same view.
 */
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
 * Slides of the pre-login pages with their pictures: [mode] 0 shows founder messages (name,
 * designation and qualification, message), 1 [PreLoginSliderModel]s (title, description).
 */
class SliderPagerAdapter(
    private val context: Context,
    private val items: List<Any>,
    private val slideAction: SlideAction,
    private val mode: Int,
) : PagerAdapter() {
    override fun getCount() = items.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val b: ItemSlideBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_slide, container, false)
        // Any mode other than 0 is read as PreLoginSliderModel; an item of the other type throws
        // ClassCastException.
        val path = if (mode == 0) with(items[position] as SchoolIntroductionModel.FounderMSG) {
            // Designation and qualification are joined without nulls: both null leaves an empty
            // second line, and one null shows only the other.
            b.tvTitle.text = "${UiUtils.formatName(title)}\n${listOfNotNull(designation, qualification).joinToString(", ")}"
            UiUtils.setHtmlText(b.tvContent, message)
            imagePath
        } else with(items[position] as PreLoginSliderModel) {
            b.tvTitle.text = title
            UiUtils.setHtmlText(b.tvContent, description)
            imagePath
        }
        // A null or empty path hides the image and sets no tap listener, so only visible pictures
        // open full screen.
        if (path.isNullOrEmpty()) b.imgSlide.visibility = View.GONE
        else {
            ImageLoader.loadImage(b.imgSlide, path)
            b.imgSlide.setOnClickListener { slideAction.onImageClick(it, path) }
        }
        container.addView(b.root)
        return b.root
    }
}
