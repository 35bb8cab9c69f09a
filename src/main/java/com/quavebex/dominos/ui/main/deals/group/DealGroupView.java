/*
 * Declares no methods of its own, so any MvpView shape satisfies it.
 */
package com.quavebex.dominos.ui.main.deals.group;

import com.quavebex.dominos.ui.base.MvpView;

public interface DealGroupView extends MvpView {
}
