package tabs

import androidx.fragment.app.Fragment

/* Fragments the fragment component names and no screen of the app declares or shows: empty, so the component compiles. */
class TabFragment : Fragment()

/**
 * Injector for the empty TabFragment; nothing is injected.
 */
interface TabFragment_GeneratedInjector { fun injectTabFragment(fragment: TabFragment) }
