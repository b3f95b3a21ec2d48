package dynamic.school.utils

/** The viewer's image loader under the name some screens use; same as [ImageViewerLoader]. */
class ImageLoaderConfig(isLocalFile: Boolean) : ImageViewerLoader(isLocalFile)
