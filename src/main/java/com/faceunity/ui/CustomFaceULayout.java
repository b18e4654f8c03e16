/*
 * Builds the effects control panel and connects it to a FaceU instance. A filter list and four
 * seek bars forward every change to FaceU and also store it in SPUtils. When the panel is created,
 * it first picks the first effect. It then restores each saved filter and slider value, so earlier
 * choices come back. The two buttons switch between the beauty sliders and the filter list.
 * showOrHideLayout then shows or hides the whole root view.
 */
package com.faceunity.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.FaceU;
import com.faceunity.R;
import com.faceunity.ui.adapter.EffectAndFilterSelectAdapter;
import com.faceunity.ui.view.discrete.seek.bar.DiscreteSeekBar;
import com.faceunity.utils.ScreenUtil;
import com.fentavo.commonlib.cache.SPUtils;

public class CustomFaceULayout extends BaseFaceULayout implements View.OnClickListener {
    /**
     * These strings are the SPUtils keys under which the filter index and the four slider values
     * are saved.
     */
    public static final String EFFECT_TYPE_SKIN = "Skin";
    public static final String EFFECT_TYPE_EYE = "eye";
    public static final String EFFECT_TYPE_FILTER = "filter";
    public static final String EFFECT_TYPE_WHITE = "white";
    public static final String EFFECT_TYPE_THIN = "thin";
    private final String TAG = "FaceULayout";
    private final Context context;
    private final View root;
    private final FaceU faceU;
    private View mBeautyView;
    private Button mChooseEffectBtn;
    private Button mChooseFilterBtn;
    private RecyclerView mFilterRecyclerView;
    DiscreteSeekBar blurLevelSeekBar;
    DiscreteSeekBar colorLevelSeekBar;
    DiscreteSeekBar cheekThinSeekBar;
    DiscreteSeekBar enlargeEyeSeekBar;
    /**
     * The application context is kept rather than the caller's context, because it is used only
     * for layout setup and color lookups. The step order matters: views must be found before
     * setViewsListener dereferences them, and setViewsListener ends by restoring saved state.
     */
    private CustomFaceULayout(Context context, FaceU faceU, View root) {
        this.context = context.getApplicationContext();
        this.root = root;
        this.faceU = faceU;
        this.faceU.setFaceULayout(this);
        findViews();
        setViewsListener();
        ScreenUtil.init(context);
    }

    /**
     * Inflates the panel into the stub and starts it INVISIBLE. Because that is not VISIBLE, the
     * first showOrHideLayout call shows it. No instance is returned; the only reference handed out
     * is the one given to faceU.setFaceULayout.
     */
    public static void attach(Context context, FaceU faceU, ViewStub stub) {
        stub.setLayoutResource(R.layout.custom_faceu_layout);
        View view = stub.inflate();
        view.setVisibility(View.INVISIBLE);
        new CustomFaceULayout(context, faceU, view);
    }

    /**
     * Uses an already inflated view as the root and leaves its visibility as it is.
     */
    public static void attach(Context context, FaceU faceU, View view) {
        new CustomFaceULayout(context, faceU, view);
    }

    private void findViews() {
        mChooseEffectBtn = (Button) root.findViewById(R.id.btn_choose_effect);
        mChooseFilterBtn = (Button) root.findViewById(R.id.btn_choose_filter);

        mBeautyView = root.findViewById(R.id.effect_beauty_layout);

        mFilterRecyclerView = (RecyclerView) root.findViewById(R.id.filter_recycle_view);

        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // adapter type 1 lists the filters
        EffectAndFilterSelectAdapter mFilterAdapter = new EffectAndFilterSelectAdapter(mFilterRecyclerView, 1);
        // The selected position is used directly as an index into FILTER_NAMES, and that same int
        // is saved. Choosing position 2, for example, saves 2, and initConfig later maps it back
        // to FILTER_NAMES[2].
        mFilterAdapter.setOnItemSelectedListener(new EffectAndFilterSelectAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Log.d(TAG, "filter item selected " + position);
                CustomFaceULayout.this.faceU.onFilterSelected(EffectAndFilterSelectAdapter.FILTER_NAMES[position]);
                SPUtils.put(EFFECT_TYPE_FILTER,position);
            }
        });
        mFilterRecyclerView.setAdapter(mFilterAdapter);
    }

    private void setViewsListener() {
        mChooseEffectBtn.setOnClickListener(this);
        mChooseFilterBtn.setOnClickListener(this);
        // Each slider follows the same pattern. Its progress goes to FaceU with 100 as the second
        // argument, and the raw progress is saved under that slider's key. This happens whether or
        // not the user made the change.
        colorLevelSeekBar = (DiscreteSeekBar)root.findViewById(R.id.color_level_seekbar);
        colorLevelSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {}

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                CustomFaceULayout.this.faceU.onColorLevelSelected(progress, 100);
                SPUtils.put(EFFECT_TYPE_WHITE,progress);
            }
        });

        cheekThinSeekBar = (DiscreteSeekBar)root.findViewById(R.id.cheekthin_level_seekbar);
        cheekThinSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                CustomFaceULayout.this.faceU.onCheekThinSelected(progress, 100);
                SPUtils.put(EFFECT_TYPE_THIN,progress);
            }
        });

        enlargeEyeSeekBar = (DiscreteSeekBar)root.findViewById(R.id.enlarge_eye_level_seekbar);
        enlargeEyeSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {}

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                CustomFaceULayout.this.faceU.onEnlargeEyeSelected(progress, 100);
                SPUtils.put(EFFECT_TYPE_EYE,progress);
            }
        });

        // The blur slider is found by the cheekskin_level_seekbar id, and its value is saved under
        // the "Skin" key.
        blurLevelSeekBar = (DiscreteSeekBar)root.findViewById(R.id.cheekskin_level_seekbar);
        blurLevelSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {}

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                CustomFaceULayout.this.faceU.onBlurLevelSelected(progress, 100);
                SPUtils.put(EFFECT_TYPE_SKIN,progress);
            }
        });

        // This runs only after all four seek bars are assigned, because initConfig calls
        // setProgress on each of them.
        initConfig();

    }

    /**
     * Always applies EFFECT_NAMES[0] first. For each key, -1 is the default, meaning "never
     * saved", and is skipped. Otherwise the value is reapplied: the filter goes straight to FaceU,
     * and the sliders go through setProgress.
     */
    private void initConfig(){
        faceU.onEffectItemSelected(EffectAndFilterSelectAdapter.EFFECT_NAMES[0]);
        int filter = (int) SPUtils.get(EFFECT_TYPE_FILTER,-1);
        if(filter != -1){
            faceU.onFilterSelected(EffectAndFilterSelectAdapter.FILTER_NAMES[filter]);
        }
        int eye = (int) SPUtils.get(EFFECT_TYPE_EYE,-1);
        if(eye != -1){
            enlargeEyeSeekBar.setProgress(eye);
        }
        int white = (int) SPUtils.get(EFFECT_TYPE_WHITE,-1);
        if(white != -1){
            colorLevelSeekBar.setProgress(white);
        }
        int skin = (int) SPUtils.get(EFFECT_TYPE_SKIN,-1);
        if(skin != -1){
            blurLevelSeekBar.setProgress(skin);
        }
        int thin = (int) SPUtils.get(EFFECT_TYPE_THIN,-1);
        if(thin != -1){
            cheekThinSeekBar.setProgress(thin);
        }
    }

    /**
     * Each button selects its own block. It highlights its own text and resets the other button's
     * text color, then shows its block and makes the other one INVISIBLE.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_choose_effect){
            setEffectBeautyChooseBtnTextColor(mChooseEffectBtn);
            setEffectBeautyChooseBlock(mBeautyView);
        }else if (id == R.id.btn_choose_filter){
            setEffectFilterChooseBtnTextColor(mChooseFilterBtn);
            setEffectFilterChooseBlock(mFilterRecyclerView);
        }
    }

    /**
     * Any state other than VISIBLE, INVISIBLE included, counts as hidden and becomes VISIBLE.
     * Hiding uses GONE, so the hidden panel takes up no layout space. The returned value mirrors
     * bShow.
     */
    @Override
    public boolean showOrHideLayout() {
        if (root.getVisibility() != View.VISIBLE) {
            root.setVisibility(View.VISIBLE);
            bShow = true;
        } else {
            root.setVisibility(View.GONE);
            bShow = false;
        }
        return bShow;
    }

    /**
     * INVISIBLE keeps the hidden block's space in the layout, so the area does not collapse when
     * switching between the two blocks.
     */
    private void setEffectBeautyChooseBlock(View view){
        mFilterRecyclerView.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    private void setEffectFilterChooseBlock(View view){
        mBeautyView.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    private void setEffectBeautyChooseBtnTextColor(Button btn) {
        mChooseFilterBtn.setTextColor(context.getResources().getColor(R.color.text_normal));
        btn.setTextColor(context.getResources().getColor(R.color.text_select));
    }

    private void setEffectFilterChooseBtnTextColor(Button btn) {
        mChooseEffectBtn.setTextColor(context.getResources().getColor(R.color.text_normal));
        btn.setTextColor(context.getResources().getColor(R.color.text_select));
    }

}
