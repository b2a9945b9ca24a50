/*
 * Stand-in for the linear-layout-manager library (org.solovyev.android.views.llm), written for
 * this project. RecyclerView's own LinearLayoutManager already measures wrap_content lists.
 */
package org.solovyev.android.views.llm;

import android.content.Context;

/**
 * A vertical list layout that also works inside a wrap_content RecyclerView.
 */
public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }
}
