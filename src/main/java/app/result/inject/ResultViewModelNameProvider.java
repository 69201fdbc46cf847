/*
 * Passes the full class name held by ResultViewModelNameHolder through ClassNameUtil.simpleNameOf
 * and returns the result.
 */
package app.result.inject;

import util.ClassNameUtil;

public final class ResultViewModelNameProvider {
    public static String viewModelName() {
        return ClassNameUtil.simpleNameOf(ResultViewModelNameHolder.viewModelName());
    }
}
