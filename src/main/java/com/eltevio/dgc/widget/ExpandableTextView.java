/*
 * A layout that shows its first child, a TextView, folded to a set number of lines, with its
 * second child, an ImageView arrow, placed on the last folded line; a tap toggles between folded
 * and full text. onFinishInflate picks up the two children and the initial text, and every
 * onMeasure calls updateFoldState. The first time the text runs past foldLines, updateFoldState
 * records the third line's visible end and width and builds a truncated string from them; measured
 * then keeps the fold handling active on later passes. onClick swaps the text, rotates the arrow
 * and moves it by whole line heights.
 */
package com.eltevio.dgc.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * <pre>
 * 可展开/折叠的文字布局
 * 第一个子视图为文字，第二个子视图为展开图标
 * </pre>
 */
public class ExpandableTextView extends RelativeLayout implements View.OnClickListener {

    // text
    TextView contentView;
    //展开图标
    ImageView arrowView;
    //展开和折叠的标志，默认是折叠的
    boolean expanded = false;
    //展开后有多少行
    int allLineCount;
    //显示的行数
    private int lineCount;
    /**
     * Character offset where the visible part of the third line ends, recorded once; the folded
     * text is cut from it.
     */
    private int foldLineEnd;
    //行高
    int lineHeight;
    //展开图标的布局参数
    RelativeLayout.LayoutParams arrowParams;

    //是否已计算过折叠信息
    private boolean measured = false;
    //折叠的最后一行可见结尾与行尾不同
    private boolean lastLineOverflow = false;
    //折叠最后一行的宽度和布局宽度
    private float lineWidth, layoutWidth;

    /**
     * Line count at which folding starts; the fold offsets are always read from line index 2, the
     * third line.
     */
    int foldLines = 3;
    //文本
    String fullText = "";
    //折叠文本
    String foldedText = "";
    //图标上边距的修正值
    int arrowMargin = 10;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.i("ExpandableTextView", "onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the children are measured, so the TextView's layout and line count match the
        // current width.
        updateFoldState();
    }

    @Override
    protected void onFinishInflate() {
        Log.i("ExpandableTextView", "onFinishInflate");
        super.onFinishInflate();
        if (contentView == null || arrowView == null) {
            //获取内容和图标的子视图，注意xml布局文件的顺序
            contentView = (TextView) getChildAt(0);
            arrowView = (ImageView) getChildAt(1);
            fullText = contentView.getText().toString();

            arrowParams = (LayoutParams) arrowView.getLayoutParams();
        }
    }

    public void setTextView(String text) {
        fullText = text;
        // Clearing the flags makes the next measure pass capture the fold offsets again for the new
        // text.
        measured = false;
        lastLineOverflow = false;
        contentView.setText(fullText);
    }


    private void updateFoldState() {
        //显示的行数
        lineCount = contentView.getLineCount();

        //首先进行判断，显示的行数是否大于自己指定的行数
        if (lineCount > foldLines || measured) {
            setOnClickListener(this);
            //首次计算时记录折叠信息
            if (!measured) {
                //总行数
                allLineCount = contentView.getLayout().getLineCount();
                //第三行的可见结束位置
                this.foldLineEnd = contentView.getLayout().getLineVisibleEnd(2);
                // getLineVisibleEnd leaves out trailing whitespace, so the two differ when the
                // third line ends with spaces or a line break, such as a paragraph ending there.
                if (this.foldLineEnd != contentView.getLayout().getLineEnd(2)) {
                    lastLineOverflow = true;
                }
                //第三行的宽度
                lineWidth = contentView.getLayout().getLineWidth(2);
                //布局宽度
                layoutWidth = contentView.getLayout().getWidth();

                Log.i("ExpandableTextView", "总行数-allLineCount：" + allLineCount);
                Log.i("ExpandableTextView", "超过三行时，第一次就判断了他折叠行可见的数目，固定起来：" + this.foldLineEnd + ",不满行me？：" + lastLineOverflow);

            }

            //显示展开图标
            arrowView.setVisibility(VISIBLE);

            measured = true;
            //行高
            lineHeight = contentView.getLineHeight();
            Log.i("ExpandableTextView", "lineHeight:" + lineHeight + ",lineCounts:" + lineCount + ",lineCounts" + lineCount);
            Log.i("ExpandableTextView", "mTextView.getHeight():" + contentView.getHeight() + ",lineCounts * lineHeight:" + lineCount * lineHeight + ",foldLines * lineHeight" + foldLines * lineHeight);
            // Text is only reset when the height shows the wrong state, which keeps each measure
            // pass from calling setText and asking for another layout.
            if (expanded && contentView.getHeight() != lineCount * lineHeight) {
                //展开状态下显示全部文字
                contentView.setText(fullText);

            } else if (!expanded && contentView.getHeight() != foldLines * lineHeight) {

                //根据最后一行的情况截取折叠文字
                if (lastLineOverflow) {
                    if (lineWidth > layoutWidth - arrowView.getWidth() - contentView.getPaddingRight()) {
                        this.foldedText = fullText.substring(0, this.foldLineEnd - 3).concat("...");
                    } else {
                        this.foldedText = fullText.substring(0, this.foldLineEnd);
                    }
                } else {
                    // A third line that wraps straight on loses 6 characters before the ellipsis,
                    // e.g. a visible end of 90 keeps the first 84 characters.
                    this.foldedText = fullText.substring(0, this.foldLineEnd - 6).concat("...");
                }


                contentView.setText(foldedText);
                //把图标放在折叠后最后一行的位置
                arrowParams.setMargins(0, lineHeight * (foldLines - 1) - arrowMargin, 0, 0);
                arrowView.setLayoutParams(arrowParams);

            }
            //为图标设置点击事件
            arrowView.setOnClickListener(new ArrowClickListener(this));
        } else {
            //当可见的行数都小于或等于指定的行数时就隐藏图标
            arrowView.setVisibility(GONE);
            // With the listener cleared, taps on short text do nothing.
            setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        //完整显示或折叠
        if (expanded) {
            // Collapsing reuses foldedText from the last fold pass and puts the arrow back on the
            // last folded line.
            contentView.setText(foldedText);
            ViewCompat.setRotation(arrowView, 0);

            arrowParams.setMargins(0, lineHeight * (foldLines - 1) - arrowMargin, 0, 0);
            arrowView.setLayoutParams(arrowParams);
            expanded = false;
        } else {

            contentView.setText(fullText);
            ViewCompat.setRotation(arrowView, 180);
            // The arrow moves to the last full line, e.g. 5 lines of 40 px give a top margin of 4
            // * 40 - 10 = 150.
            arrowParams.setMargins(0, lineHeight * (allLineCount - 1) - arrowMargin, 0, 0);
            arrowView.setLayoutParams(arrowParams);

            expanded = true;
        }
    }

}
