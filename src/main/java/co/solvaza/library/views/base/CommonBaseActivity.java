/*
 * Gives the app's activities shared plumbing: child fragments kept across a saved state, one
 * bucket of RxBus subscriptions per screen, permission requests answered by a single activity, a
 * cache of found views and an optional slide-from-bottom transition. A static weak reference marks
 * the activity most recently created or resumed. Only that activity launches the dialog for a
 * PermissionRequest from the bus, even though every live activity receives it. The subscription
 * bucket is keyed by a view UUID taken on first use and is disposed through RxBus.unRegister in
 * onDestroy.
 */
package co.solvaza.library.views.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import co.solvaza.library.managers.PermissionRequest;
import co.solvaza.library.managers.RxBus;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import unnamed.BaseFragmentContract;
import unnamed.FragmentHolder;
import unnamed.ViewUuidOwner;

/**
 * Base of the app's activities. onCreate sets the layout of getLayoutResourceId(), takes back the
 * kept child fragments, runs initMaintainFragment() and then setupView(null, savedInstanceState).
 * A PermissionRequest posted on RxBus is asked of the user by the newest activity.
 */
public abstract class CommonBaseActivity extends AppCompatActivity implements BaseFragmentContract, ViewUuidOwner {
    /**
     * Weak, so that a finished activity can still be collected; onPermissionRequest compares it to
     * this by identity.
     */
    private static WeakReference<CommonBaseActivity> newest = new WeakReference<>(null);

    private int viewUuid;
    private final Map<Integer, View> cachedViews = new LinkedHashMap<>();
    private final HashMap<String, FragmentHolder> maintainFragmentList = new HashMap<>();
    private PermissionRequest pendingPermissionRequest;
    /**
     * Registered as a field, because registerForActivityResult must run before the activity
     * starts. The user grants only when every permission is true: {CAMERA=true,
     * RECORD_AUDIO=false} passes false, and an empty result from a dismissed request also passes
     * false.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // The request is cleared before its callback runs, so a new request posted from
                // the callback is not wiped afterwards.
                PermissionRequest request = pendingPermissionRequest;
                pendingPermissionRequest = null;
                if (request != null) {
                    request.getCallback().invoke(!result.isEmpty() && !result.containsValue(false));
                }
            });

    /** Starts an intent for a result that nobody reads (the store's Play subscription page). */
    public final ActivityResultLauncher<Intent> internalStartActivityResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> { });

    @Override
    public int getViewUUID() {
        // Zero means no UUID has been taken yet; RxBus counts up from 1, so a taken UUID is not 0.
        if (viewUuid == 0) {
            viewUuid = RxBus.INSTANCE.getNewUUID();
        }
        return viewUuid;
    }

    public HashMap<String, FragmentHolder> getMaintainFragmentList() {
        return maintainFragmentList;
    }

    /** Keeps a child fragment under key; value may be null until creator makes it. */
    public final void addMaintainFragment(String key, Fragment value, Function0<? extends Fragment> creator) {
        maintainFragmentList.put(key, new FragmentHolder(value, creator));
    }

    /** Subclasses register or place their kept fragments here; the layout is already set. */
    @CallSuper
    public void initMaintainFragment() {
    }

    /** A screen at least 600dp wide in its shorter side. */
    public boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A screen that slides up from the bottom when it opens and back down when it finishes. */
    public boolean isBottomUpActivity() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish(), so that this exit animation replaces the default one for
        // this finish.
        if (isBottomUpActivity()) {
            overridePendingTransition(0, androidx.appcompat.R.anim.abc_slide_out_bottom);
        }
    }

    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    public View _$_findCachedViewById(int id) {
        View view = cachedViews.get(id);
        // Misses are not cached, so an id that is not yet in the layout is looked up again on the
        // next call.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newest = new WeakReference<>(this);
        if (isBottomUpActivity()) {
            overridePendingTransition(androidx.appcompat.R.anim.abc_slide_in_bottom, 0);
        }
        setContentView(getLayoutResourceId());
        // Restores by the same keys that onSaveInstanceState wrote; a key with no saved fragment
        // keeps its holder unchanged.
        if (savedInstanceState != null) {
            for (Map.Entry<String, FragmentHolder> entry : maintainFragmentList.entrySet()) {
                Fragment restored = getSupportFragmentManager().getFragment(savedInstanceState, entry.getKey());
                if (restored != null) {
                    entry.getValue().setFragment(restored);
                }
            }
        }
        initMaintainFragment();
        // Reuses a bucket already stored under this UUID, or else makes a new one; onDestroy
        // unregisters by the same UUID.
        CompositeDisposable disposables = RxBus.INSTANCE.getTracking().get(getViewUUID());
        if (disposables == null) {
            disposables = new CompositeDisposable();
            RxBus.INSTANCE.getTracking().put(getViewUUID(), disposables);
        }
        // Disposed together with the bucket in onDestroy, so a destroyed activity no longer
        // receives requests.
        disposables.add(RxBus.INSTANCE.getPublisher().ofType(PermissionRequest.class).subscribe(this::onPermissionRequest));
        setupView(null, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An activity that comes back to the front becomes the one that handles permission
        // requests again.
        newest = new WeakReference<>(this);
    }

    private void onPermissionRequest(PermissionRequest request) {
        // Every live activity gets each request; only the newest one, if it is not finishing, asks
        // the user.
        if (newest.get() == this && !isFinishing()) {
            pendingPermissionRequest = request;
            permissionLauncher.launch(request.getPermissionList().toArray(new String[0]));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, FragmentHolder> entry : maintainFragmentList.entrySet()) {
            Fragment fragment = entry.getValue().getFragment();
            // putFragment accepts only a fragment that this manager holds, so fragments that are
            // detached or belong to another manager are skipped.
            if (fragment != null && fragment.isAdded() && fragment.getParentFragmentManager() == getSupportFragmentManager()) {
                getSupportFragmentManager().putFragment(outState, entry.getKey(), fragment);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the bus subscriptions made in onCreate, including the one for permission requests.
        RxBus.INSTANCE.unRegister(this);
        _$_clearFindViewByIdCache();
        super.onDestroy();
    }
}
