/*
 * The three flexibility states of a type; JavaTypeAttributes defaults to INFLEXIBLE.
 */
package typeattributes

enum class Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
