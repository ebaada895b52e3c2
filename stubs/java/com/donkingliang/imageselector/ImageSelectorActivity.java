// Stand-in for ImageSelector: com.donkingliang.imageselector.ImageSelectorActivity, a small picker
// built in code listing the pictures in the public Pictures folder.
package com.donkingliang.imageselector;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageSelectorActivity extends AppCompatActivity {
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean single;
    private int maxCount;
    private TextView title;
    private ArrayAdapter<File> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        single = getIntent().getBooleanExtra(ImageSelector.IS_SINGLE, false);
        maxCount = getIntent().getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);
        // No storage permission is requested here, unlike the library's picker; without access the
        // list comes out empty and the title reads 没有图片.
        List<File> files = listPictures();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setFitsSystemWindows(true);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setPadding(dp(12), dp(8), dp(12), dp(8));
        title = new TextView(this);
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setVisibility(single ? View.GONE : View.VISIBLE);
        confirm.setOnClickListener(v -> {
            if (selected.isEmpty()) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            } else {
                finishWith(selected);
            }
        });
        bar.addView(confirm);
        root.addView(bar);

        adapter = new ArrayAdapter<File>(this, 0, files) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) row = newRow();
                File f = getItem(position);
                ViewGroup g = (ViewGroup) row;
                Glide.with(ImageSelectorActivity.this).load(f).centerCrop().into((ImageView) g.getChildAt(0));
                ((TextView) g.getChildAt(1)).setText(f.getName());
                // 已选的行高亮
                row.setBackgroundColor(selected.contains(f.getPath()) ? 0xFFFFE0B2 : Color.TRANSPARENT);
                return row;
            }
        };
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((p, v, position, id) -> onPick(files.get(position).getPath()));
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        updateTitle(files.isEmpty());
    }

    /** Pictures 目录下的 jpg/jpeg/png/webp，新的在前 */
    private List<File> listPictures() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Takes only files directly in Pictures, not subfolders; the library queries MediaStore
        // for images from every folder.
        File[] found = dir.listFiles(f -> f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)"));
        List<File> files = new ArrayList<>(found == null ? List.of() : Arrays.asList(found));
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    private View newRow() {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setPadding(dp(12), dp(6), dp(12), dp(6));
        row.addView(new ImageView(this), new LinearLayout.LayoutParams(dp(64), dp(64)));
        TextView name = new TextView(this);
        name.setTextColor(Color.DKGRAY);
        name.setPadding(dp(12), 0, 0, 0);
        row.addView(name);
        return row;
    }

    /** 单选：点一张就返回；多选：切换选中，最多 maxCount 张 */
    private void onPick(String path) {
        if (single) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (maxCount <= 0 || selected.size() < maxCount) {
            selected.add(path);
        } else {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        updateTitle(false);
    }

    private void updateTitle(boolean empty) {
        if (empty) {
            title.setText("没有图片");
        } else if (single) {
            title.setText("选择图片");
        } else {
            title.setText("已选 " + selected.size() + (maxCount > 0 ? "/" + maxCount : ""));
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        finish();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
