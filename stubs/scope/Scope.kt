// Stand-in for kotlin-reflect's MemberScope with its Empty instance (NONE): the tree needs only the type and the empty
// scope, and the served MemberScope has no NONE to point at.
package scope

interface Scope {
    companion object {
        @JvmField val NONE: Scope = object : Scope {
            override fun toString() = "NONE"
        }
    }
}
