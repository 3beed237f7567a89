/*
 * Gives typed access to the sixteen required children of the activity_game_search layout under a
 * LinearLayout root. These are three ConstraintLayouts, an EditText, an ImageView, a LinearLayout,
 * four RecyclerViews, five TextViews and a ViewPager. The inflate overloads build the tree and
 * pass its root to bind, which looks up each child in a fixed order. bind stops at the first
 * missing id and throws a NullPointerException naming it. Only a full set of lookups reaches the
 * private constructor.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;

public final class ActivityGameSearchBinding implements ViewBinding {
    /**
     * The layout root, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSearchHeat;

    @NonNull
    public final ConstraintLayout clSearchRecommend;

    @NonNull
    public final ConstraintLayout clSearchRecord;

    @NonNull
    public final EditText etSearchGame;

    @NonNull
    public final ImageView imgReturn;

    @NonNull
    public final LinearLayout llSearchAssist;

    @NonNull
    public final RecyclerView rvSearchHeat;

    @NonNull
    public final RecyclerView rvSearchRecommend;

    @NonNull
    public final RecyclerView rvSearchRecord;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final TextView tvDeleteRecord;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSearchHeat;

    @NonNull
    public final TextView tvSearchRecommend;

    @NonNull
    public final TextView tvSearchRecord;

    @NonNull
    public final ViewPager vp;

    /**
     * The sixteen child arguments follow the same order as the lookups in bind. Several share a
     * type, such as the four RecyclerViews or five TextViews, so swapping two at the call site
     * would still compile and mix them up.
     */
    private ActivityGameSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clSearchHeat, @NonNull ConstraintLayout clSearchRecommend,
            @NonNull ConstraintLayout clSearchRecord, @NonNull EditText etSearchGame,
            @NonNull ImageView imgReturn, @NonNull LinearLayout llSearchAssist,
            @NonNull RecyclerView rvSearchHeat, @NonNull RecyclerView rvSearchRecommend,
            @NonNull RecyclerView rvSearchRecord, @NonNull RecyclerView rvSearchResult,
            @NonNull TextView tvDeleteRecord, @NonNull TextView tvSearch,
            @NonNull TextView tvSearchHeat, @NonNull TextView tvSearchRecommend,
            @NonNull TextView tvSearchRecord, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.clSearchHeat = clSearchHeat;
        this.clSearchRecommend = clSearchRecommend;
        this.clSearchRecord = clSearchRecord;
        this.etSearchGame = etSearchGame;
        this.imgReturn = imgReturn;
        this.llSearchAssist = llSearchAssist;
        this.rvSearchHeat = rvSearchHeat;
        this.rvSearchRecommend = rvSearchRecommend;
        this.rvSearchRecord = rvSearchRecord;
        this.rvSearchResult = rvSearchResult;
        this.tvDeleteRecord = tvDeleteRecord;
        this.tvSearch = tvSearch;
        this.tvSearchHeat = tvSearchHeat;
        this.tvSearchRecommend = tvSearchRecommend;
        this.tvSearchRecord = tvSearchRecord;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Keeps the LinearLayout type so callers need no cast to use it.
        return rootView;
    }

    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the root detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps attaching under the flag below while still letting a non-null parent
        // shape the layout parameters.
        View root = inflater.inflate(R.layout.activity_game_search, parent, false);
        // parent must be non-null when this flag is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after any attach, so a missing child throws with the root already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityGameSearchBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Any miss breaks out with id holding the failed lookup, skipping the return. If
        // rv_search_heat and tv_search are both absent, only rv_search_heat is named, because it
        // is looked up first.
        missingId: {
            id = R.id.cl_search_heat;
            ConstraintLayout clSearchHeat = ViewBindings.findChildViewById(rootView, id);
            if (clSearchHeat == null) {
                break missingId;
            }

            id = R.id.cl_search_recommend;
            ConstraintLayout clSearchRecommend = ViewBindings.findChildViewById(rootView, id);
            if (clSearchRecommend == null) {
                break missingId;
            }

            id = R.id.cl_search_record;
            ConstraintLayout clSearchRecord = ViewBindings.findChildViewById(rootView, id);
            if (clSearchRecord == null) {
                break missingId;
            }

            id = R.id.et_search_game;
            // A view of another class under et_search_game throws ClassCastException on this
            // assignment instead of breaking out to the missing-id message.
            EditText etSearchGame = ViewBindings.findChildViewById(rootView, id);
            if (etSearchGame == null) {
                break missingId;
            }

            id = R.id.img_return;
            ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
            if (imgReturn == null) {
                break missingId;
            }

            id = R.id.ll_search_assist;
            LinearLayout llSearchAssist = ViewBindings.findChildViewById(rootView, id);
            if (llSearchAssist == null) {
                break missingId;
            }

            id = R.id.rv_search_heat;
            RecyclerView rvSearchHeat = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchHeat == null) {
                break missingId;
            }

            id = R.id.rv_search_recommend;
            RecyclerView rvSearchRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchRecommend == null) {
                break missingId;
            }

            id = R.id.rv_search_record;
            RecyclerView rvSearchRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchRecord == null) {
                break missingId;
            }

            id = R.id.rv_search_result;
            RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = R.id.tv_delete_record;
            TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteRecord == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_search_heat;
            TextView tvSearchHeat = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHeat == null) {
                break missingId;
            }

            id = R.id.tv_search_recommend;
            TextView tvSearchRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchRecommend == null) {
                break missingId;
            }

            id = R.id.tv_search_record;
            TextView tvSearchRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchRecord == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityGameSearchBinding((LinearLayout) rootView, clSearchHeat,
                    clSearchRecommend, clSearchRecord, etSearchGame, imgReturn, llSearchAssist,
                    rvSearchHeat, rvSearchRecommend, rvSearchRecord, rvSearchResult,
                    tvDeleteRecord, tvSearch, tvSearchHeat, tvSearchRecommend, tvSearchRecord,
                    vp);
        }
        // Resolves the failed id to package:type/entry form so the message names the layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
