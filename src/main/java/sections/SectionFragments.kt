package sections

import androidx.fragment.app.Fragment

/* Fragments the fragment component names and no screen of the app declares or shows: empty, so the component compiles. */
class SectionFragment : Fragment()
class SectionDetailFragment : Fragment()

/**
 * One injector per empty fragment; none of them injects anything.
 */
interface SectionFragment_GeneratedInjector { fun injectSectionFragment(fragment: SectionFragment) }
interface SectionDetailFragment_GeneratedInjector { fun injectSectionDetailFragment(fragment: SectionDetailFragment) }
