package app.trending;

/** Fragment-component injector for the trending page (TrendingDetailFragment, which has no injected members). */
public interface TrendingFragment_GeneratedInjector {
    void injectTrendingFragment(TrendingDetailFragment fragment);
}
