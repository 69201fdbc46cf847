package app.media.util

/**
 * App-wide save settings. Photos are saved under Pictures/[FOLDER_SAVE_PHOTO] and the gallery lists
 * Pictures/[SAVE_FOLDER_NAME], so both name the same folder.
 */
object AppConstants {
    const val SAVE_FOLDER_NAME = "AnimeAI"
    const val FOLDER_SAVE_PHOTO = SAVE_FOLDER_NAME
    /**
     * File extensions, without the dot, that count as photos.
     */
    val PHOTO_EXTENSIONS = arrayOf("jpg", "jpeg", "png")
}
