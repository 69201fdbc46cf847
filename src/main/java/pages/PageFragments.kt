package pages

import androidx.fragment.app.Fragment

/* Fragments the fragment component names and no screen of the app declares or shows: empty, so the component compiles. */
class PageFragment : Fragment()
class PageListFragment : Fragment()
class PageDetailFragment : Fragment()

/**
 * One injector per empty fragment; each one lets the component name its fragment, and none injects
 * anything.
 */
interface PageFragment_GeneratedInjector { fun injectPageFragment(fragment: PageFragment) }
interface PageListFragment_GeneratedInjector { fun injectPageListFragment(fragment: PageListFragment) }
interface PageDetailFragment_GeneratedInjector { fun injectPageDetailFragment(fragment: PageDetailFragment) }
