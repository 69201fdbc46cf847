// Stand-in for com.ocnyang.pagetransformerhelp.BaseIndicator (OCNYang's PageTransformerHelp, not served): a page
// indicator dot drawn by its subclass, told whether its page is the selected one.
package com.ocnyang.pagetransformerhelp;

import android.content.Context;
import android.view.View;

public abstract class BaseIndicator extends View {
    public BaseIndicator(Context context) {
        super(context);
    }

    public abstract void setState(boolean selected);
}
