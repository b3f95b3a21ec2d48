package dynamic.school.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melderel.widget.a_2
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.ActivityFileViewBinding
import dynamic.school.utils.ImageLoader

/**
 * Plain document viewer for the extras "file_url" and "file_type": an image is loaded into the
 * view, a PDF ("file_Pdf") is shown by its name and path.
 */
class FileViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFileViewBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_file_view, null, false)
        setContentView(binding.root)
        val url = intent.getStringExtra("file_url").orEmpty()
        val isPdf = intent.getStringExtra("file_type") == "file_Pdf"
        binding.tvFileName.text = url.substringAfterLast('/')
        binding.tvFileType.text = if (isPdf) "PDF document\n$url" else "Image"
        if (!isPdf && url.isNotEmpty()) ImageLoader.loadImage(binding.imgFile, url)
        binding.btnClose.setOnClickListener(a_2(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
