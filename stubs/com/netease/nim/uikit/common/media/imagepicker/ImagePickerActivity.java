// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 选图界面：列出设备公共目录（Pictures、DCIM、Movies）里的图片/视频，单选点一下即返回，多选点“完成”返回
 */
public class ImagePickerActivity extends Activity {
    static final String EXTRA_OPTION = "option";
    static final String EXTRA_TITLE = "title";
    private static final String[] IMAGE_SUFFIX = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};
    private static final String[] VIDEO_SUFFIX = {".mp4", ".3gp", ".mov"};

    private ImagePickerOption option;
    private final List<GLImage> items = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (ImagePickerOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        if (option == null) {
            option = new ImagePickerOption();
        }
        int titleId = getIntent().getIntExtra(EXTRA_TITLE, 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(titleId != 0 ? getString(titleId) : "选择图片");
        root.addView(title);
        listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        loadItems();
        List<String> names = new ArrayList<>();
        for (GLImage item : items) {
            names.add(new File(item.getPath()).getName());
        }
        boolean multi = option.isMultiMode();
        // The list shows only file names, where the UIKit picker shows a thumbnail grid. The
        // camera entry that the option can ask for never appears on this screen.
        listView.setAdapter(new ArrayAdapter<>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, names));
        if (multi) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            Button done = new Button(this);
            done.setText("完成");
            done.setOnClickListener(v -> finishWithChecked());
            root.addView(done);
        } else {
            listView.setOnItemClickListener((parent, view, position, id) ->
                    finishWith(Collections.singletonList(items.get(position))));
        }
        setContentView(root);
    }

    private void finishWithChecked() {
        List<GLImage> picked = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < items.size() && picked.size() < option.getSelectMax(); i++) {
            if (checked.get(i)) {
                picked.add(items.get(i));
            }
        }
        if (!picked.isEmpty()) {
            finishWith(picked);
        }
    }

    private void finishWith(List<GLImage> picked) {
        Intent data = new Intent();
        data.putExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS, new ArrayList<>(picked));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 新文件在前
     */
    private void loadItems() {
        List<File> files = new ArrayList<>();
        // Media are found by scanning these three folders two levels deep. The UIKit picker
        // queries MediaStore instead, so files stored anywhere else are missing here.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files, 2);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files, 2);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), files, 2);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (option.getPickType() != ImagePickerOption.PickType.Video && endsWith(name, IMAGE_SUFFIX)) {
                items.add(GLImage.fromFile(file, false));
            } else if (option.getPickType() != ImagePickerOption.PickType.Image && endsWith(name, VIDEO_SUFFIX)) {
                GLImage video = GLImage.fromFile(file, true);
                long seconds = video.getDuration() / 1000;
                // 读不出时长的视频不过滤
                if (video.getDuration() == 0 || (seconds >= option.getMinVideoDuration() && seconds <= option.getMaxVideoDuration())) {
                    items.add(video);
                }
            }
        }
    }

    private static void collect(File dir, List<File> out, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (depth > 1) {
                    collect(file, out, depth - 1);
                }
            } else {
                out.add(file);
            }
        }
    }

    private static boolean endsWith(String name, String[] suffixes) {
        for (String suffix : suffixes) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
