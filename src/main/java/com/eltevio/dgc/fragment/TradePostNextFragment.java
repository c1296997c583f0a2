/*
 * Second step of writing a trade post. It shows the title set earlier, up to 60 characters of
 * plain-text content, up to three photos, an amount picker, a count picker and a commission tip.
 * setPostData must run before initView for the title and content to appear, because initView reads
 * them only once; photos picked later arrive through onActivityResult. Each photo with a local
 * path is uploaded as soon as it is shown, with the adapter and the path passed to the upload.
 * PublishClickListener later looks up the uploaded URLs in that adapter by path, and the
 * package-visible fields are shared with that and the other helper listeners.
 */
package com.eltevio.dgc.fragment;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.activity.EditTradePostActivity;
import com.eltevio.dgc.activity.TradePostActivity;
import com.eltevio.dgc.activity.basic.BaseFragment;
import com.eltevio.dgc.adapter.TradePhotoAdapter;
import com.eltevio.dgc.mvp.presenter.UploadPicPresenter;
import com.eltevio.dgc.mvp.view.PhotoUploadView;
import com.eltevio.dgc.photoselector.PhotoItem;
import com.eltevio.dgc.util.StringUtil;
import com.eltevio.dgc.util.post.PostTypeNames;
import com.eltevio.dgc.widget.custom.OCTitleLayout;
import com.eltevio.dgc.widget.custom.RadioButtonLayout;
import com.eltevio.xiaonei.widget.content.CountChoiceView;
import com.waychel.tools.log.LogUtils;
import com.waychel.tools.widget.XGridView;

import ibuger.jiyishequ.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布帖子：第二部
 */
public class TradePostNextFragment extends BaseFragment implements RadioButtonLayout.ValueCallback {

    private String title;//帖子标题
    private String content;//帖子内容
    /**
     * A fraction read from the oc_rates argument in onCreate, 0 when absent; for example, 0.15 is
     * shown as 15.0%.
     */
    private float rates;//抽成比率

    private OCTitleLayout titleLayout;
    private XGridView gridView;
    private TextView tipText;//推广费抽成率

    /**
     * These package-private fields are read directly by PublishClickListener, InputFocusListener
     * and ScrollTouchListener.
     */
    EditText editText;
    /**
     * Starts empty rather than null and is the same list given to TradePhotoAdapter, so it is
     * changed in place with clear and addAll and never replaced.
     */
    List<PhotoItem> selectedPhotos = new ArrayList<>();
    TradePhotoAdapter adapter;
    RadioButtonLayout radioButtonLayout;
    CountChoiceView countChoiceView;

    /**
     * Can run before or after initView. Photos are refreshed in the adapter if it exists, but the
     * title and content only appear when set before initView reads them. A null list leaves the
     * current photos unchanged.
     */
    public void setPostData(String title, String content, List<PhotoItem> list) {
        this.title = title;
        this.content = content;
        if (list != null){
            selectedPhotos.clear();
            // For example, 5 photos keep only the first 3, which matches the maximum of 3 passed
            // to TradePhotoAdapter.
            if (list.size() > 3){
                selectedPhotos.addAll(list.subList(0,3));
            }else{
                selectedPhotos.addAll(list);
            }
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The rate goes into the arguments Bundle and is read back in onCreate, so it is still there
     * when the fragment is recreated.
     */
    public static TradePostNextFragment newInstance(float rates) {
        TradePostNextFragment fragment = new TradePostNextFragment();
        Bundle data = new Bundle();
        data.putFloat("oc_rates",rates);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // A missing key gives 0, which later makes onValueChanged hide the tip.
            rates = getArguments().getFloat("oc_rates",0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_post_next_layout;
    }

    @Override
    public void initView(View view) {
        tipText = (TextView) view.findViewById(R.id.tv_tip);
        // The percentage is rounded to one decimal, so 0.15 shows as "15.0%".
        tipText.setText(String.format(getString(R.string.oc_business_post_money_tip_simple),Math.round(rates*1000)/10.0+"%"));
        titleLayout = (OCTitleLayout) view.findViewById(R.id.custom_title_layout);
        titleLayout.getLeftBtn().setOnClickListener(new TradePostBackListener(this));
        titleLayout.getRightBtn().setText(getResources().getString(R.string.oc_post_title_publish) + "  ");
        // In an EditTradePostActivity the right button's label is replaced with the edit/update
        // text, formatted with an empty argument.
        if(getActivity() instanceof EditTradePostActivity){
            titleLayout.getRightBtn().setText(String.format(getResources().getString(R.string.oc_section_edit_update), ""));
        }
        radioButtonLayout = (RadioButtonLayout) view.findViewById(R.id.radio_button_layout);
        String serviceName = "";
        // Type 64 gives name 1 and type 32 gives name 2. Only type 32 registers for amount changes
        // and shows the tip, and any other type or host activity leaves serviceName empty.
        if (getActivity() instanceof TradePostActivity) {
            int type =((TradePostActivity) getActivity()).getPostType();
            if  (type == 64) {
                serviceName = PostTypeNames.getName(1);
            } else if (type == 32) {
                serviceName = PostTypeNames.getName(2);
                radioButtonLayout.setValueCallback(this);
                tipText.setVisibility(View.VISIBLE);
            }
        }
        TextView tradeHintTV = (TextView) view.findViewById(R.id.trade_hint_tv);
        tradeHintTV.setText(String.format(getString(R.string.oc_post_need_count_hint_tv), serviceName));

        // One KeyboardView is shared by the radio layout and the count view.
        KeyboardView keyboardView = (KeyboardView) view.findViewById(R.id.keyboard_view);
        radioButtonLayout.setKeyboardView(keyboardView);//支付输入软键盘

        view.findViewById(R.id.scrollView).setOnTouchListener(new ScrollTouchListener(this));
        editText = (EditText) view.findViewById(R.id.trade_post_next_et);
        editText.setOnFocusChangeListener(new InputFocusListener(this));
        gridView = (XGridView) view.findViewById(R.id.x_grid_view);

        countChoiceView = (CountChoiceView) view.findViewById(R.id.ccv_count_choice);
        countChoiceView.setKeyboardView(keyboardView);
        view.findViewById(R.id.trade_rule_rl).setOnClickListener(new RulesClickListener(this));
        // serviceName is passed so the missing-amount toast can name the service.
        titleLayout.getRightBtn().setOnClickListener(new PublishClickListener(this,serviceName));
        adapter = new TradePhotoAdapter(getActivity(), selectedPhotos, 3, this);
        gridView.setAdapter(adapter);
        // Concatenating with "" turns a null title into the text "null".
        titleLayout.setTitleText("" + title);

        if (content != null ){
            content = StringUtil.toPlainText("" + content);
            // Content is first reduced to plain text and then cut to 60 characters, so 100
            // characters become the first 60.
            if (content.length() > 60){
                content = content.substring(0,60);
            }
            editText.setText(content);
        }
        // Starts uploads for photos that were set before the view existed.
        uploadSelectedPhotos();
    }

    @Override
    public ListView getListView() {
        // Returns null because this fragment has no list view.
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.info("--------fm-----onActivityResult----------->>>");
        // Only request code 2 with result code 99 and non-null data is handled; any other result
        // is ignored.
        if (requestCode == 2) {
            if (resultCode == 99) {
                if (data != null) {
                    List<PhotoItem> list = (List<PhotoItem>) data.getSerializableExtra("chosen_photos_data");
                    // A non-empty list replaces the photos in place and starts uploads only if the
                    // adapter exists. An empty or missing list clears the photos.
                    if (list != null && list.size() > 0) {
                        selectedPhotos.clear();
                        selectedPhotos.addAll(list);
                        if (adapter != null){
                            adapter.notifyDataSetChanged();
                            uploadSelectedPhotos();
                        }
                    }else {
                        selectedPhotos.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 上传照片
     */
    private void uploadSelectedPhotos() {
        // Skips photos with an empty path, which count as pending in PublishClickListener.
        for (int i = 0; i < selectedPhotos.size(); i++) {
            String path = selectedPhotos.get(i).getPath();
            if (TextUtils.isEmpty(path)){
                continue;
            }
            PhotoUploadView uploadView = new PhotoUploadView(adapter,selectedPhotos.get(i).getPath());
            UploadPicPresenter uploadPicPresenter = new UploadPicPresenter(getActivity(), uploadView);
            // Each upload is tagged "post_pre_" plus the photo's index, such as post_pre_0 for the
            // first. Each call creates new presenters for every photo with a path, including
            // photos uploaded before.
            uploadPicPresenter.uploadPic(path,"post_pre_" + i,true,selectedPhotos.get(i).getUploadOption());
        }

    }

    /**
     * Hides whichever custom keyboards are open and returns whether the radio layout's keyboard
     * was open; the count view's keyboard does not affect the result.
     */
    public boolean hideInputPanels() {
        boolean isShow = radioButtonLayout.isKeyboardShown();
        if (isShow) {
            radioButtonLayout.hideKeyboard();
        }
        if (countChoiceView.isKeyboardShown()) {
            countChoiceView.hideKeyboard();
        }
        return isShow;
    }

    /**
     * Called by the radio layout when the amount changes, which is registered only for type 32.
     * With rates 0 the tip is hidden. Otherwise, price 100 with rates 0.15 shows 15.0% and a cost
     * of 85.00, and a price of 0 or below shows the short tip.
     */
    @Override
    public void onValueChanged(double price) {
        if (rates == 0){
            tipText.setVisibility(View.GONE);
        }else{
            tipText.setVisibility(View.VISIBLE);
            if (price > 0){
                String cost = String.format("%.2f", price * (1-rates));
                tipText.setText(String.format(getString(R.string.oc_business_post_money_tip),Math.round(rates*1000)/10.0+"%") + cost + "元");
            }else{
                tipText.setText(String.format(getString(R.string.oc_business_post_money_tip_simple),Math.round(rates*1000)/10.0+"%"));
            }
        }
    }
}
