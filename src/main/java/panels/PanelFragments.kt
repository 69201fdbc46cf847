package panels

import androidx.fragment.app.Fragment

/* Fragments the fragment component names and no screen of the app declares or shows: empty, so the component compiles. */
class PanelFragment : Fragment()
class PanelDetailFragment : Fragment()

/**
 * One injector per empty fragment; none of them injects anything.
 */
interface PanelFragment_GeneratedInjector { fun injectPanelFragment(fragment: PanelFragment) }
interface PanelDetailFragment_GeneratedInjector { fun injectPanelDetailFragment(fragment: PanelDetailFragment) }
