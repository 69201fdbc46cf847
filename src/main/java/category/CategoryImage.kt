package category

/**
 * A category picture shipped with the app (assets/category): its name and an address Glide loads.
 */
data class CategoryImage(
    val name: String,
    val image: String
)
