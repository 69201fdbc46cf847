package app.trending;

/** Fragment-component injector for the trending page (TrendingDetailFragment, which has no injected members). */
public interface TrendingDetailFragment_GeneratedInjector {
    /**
     * Implemented by the fragment component; the call fills no fields here.
     */
    void injectTrendingDetailFragment(TrendingDetailFragment fragment);
}
