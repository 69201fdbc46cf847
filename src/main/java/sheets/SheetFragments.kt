package sheets

import androidx.fragment.app.Fragment

/* Fragments the fragment component names and no screen of the app declares or shows: empty, so the component compiles. */
class SheetFragment : Fragment()
class SheetDetailFragment : Fragment()

/**
 * One injector per empty fragment; none of them injects anything.
 */
interface SheetFragment_GeneratedInjector { fun injectSheetFragment(fragment: SheetFragment) }
interface SheetDetailFragment_GeneratedInjector { fun injectSheetDetailFragment(fragment: SheetDetailFragment) }
