package app.result.inject;

import javax.inject.Provider;

import util.ClassNameUtil;

public final class ResultViewModelNameProvider implements Provider {
    public static String viewModelName() {
        // Derives its result from the fully qualified name in ResultViewModelNameHolder.
        return ClassNameUtil.simpleNameOf(ResultViewModelNameHolder.viewModelName());
    }
}
