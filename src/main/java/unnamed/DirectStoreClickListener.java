/*
 * Ripple-completion listener shared by several buttons of DirectStoreOneView, whose behaviour is
 * chosen by the integer passed at construction.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.library.views.directStore.CommonDirectStoreActivity;
import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreOneView;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreOneView.RewardGrantedHandler;

import com.andexert.library.RippleView;

public final class DirectStoreClickListener implements RippleView.OnRippleCompleteListener {
    public final int action;
    public final DirectStoreOneView view;

    @Override
    public final void onComplete(RippleView rippleView) {
        // 0 opens the terms and conditions page, 1 opens the policy page, and any other value
        // starts the rewarded-ad flow.
        switch (this.action) {
            case 0: {
                CommonDirectStoreActivity activity = this.view;
                activity.openTermAndConditionsURL();
                return;
            }
            case 1: {
                CommonDirectStoreActivity activity = this.view;
                activity.openPolicyURL();
                return;
            }
            default: {
                // Before the ad is requested, the reward label is recoloured with colorPrimary and
                // the watch button is disabled so it cannot be pressed again; the handler passed
                // to viewAdsRewards is built around this same view.
                DirectStoreOneView directStoreView = this.view;
                ((AppCompatTextView) directStoreView._$_findCachedViewById(R.id.adsRewardTextView))
                        .setTextColor(AppUtils.getColorRessource(directStoreView, R.color.colorPrimary));
                ((RippleView) directStoreView._$_findCachedViewById(R.id.watchRewardsAdsButton)).setEnabled(false);
                directStoreView.viewAdsRewards(new RewardGrantedHandler(directStoreView));
                return;
            }
        }
    }

    public DirectStoreClickListener(DirectStoreOneView view, int i) {
        this.action = i;
        this.view = view;
    }
}
