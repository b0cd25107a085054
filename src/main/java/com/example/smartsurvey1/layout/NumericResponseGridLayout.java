/*
 * Builds a numeric-entry grid inside a given LinearLayout. A header row's option columns carry the
 * grid attribute labels of the first attribute. Below it sits a scrollable list of one inflated
 * row per attribute, each with an optional image, an HTML-formatted label and one EditText per
 * grid attribute. The constructor only stores the activity, the target layout, the attribute list
 * and image settings, and getView does all inflation and appends the header and a ScrollView to
 * that layout. While building rows, getView gathers each row's EditTexts into
 * listOfGridControlList, which getListOfControl returns, so getView has to run first or that
 * method returns null.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.text.HtmlCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.GridAttribute;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Attaches no listeners and writes nothing to the database in the shown code. Its output is the
 * views added to linearLayout plus the EditText references handed back by getListOfControl.
 */
public class NumericResponseGridLayout {

    ArrayList listOfControl;
    /**
     * One inner list per row, in listOfAttribute order, each holding that row's EditTexts in grid
     * attribute order. It is rebuilt from scratch on every getView call and is null before the
     * first one.
     */
    ArrayList<ArrayList> listOfGridControlList;
    /**
     * After getView, this refers to the gridAttributes list of the last row that has at least one
     * grid attribute, because it is reassigned inside the per-column loop. If no row has any, it
     * stays the empty list created at the start of getView.
     */
    ArrayList<GridAttribute> listOfGridAttribute;
    ArrayList<ArrayList> listlistOfControl;

    HashMap<Integer,EditText> listOfEditText;
    /**
     * The rows of the grid, one per entry. Entry 0 also decides how many option columns the header
     * and every row keep, so the list must hold at least one entry when getView runs.
     */
    ArrayList<Attribute> listOfAttribute;

    /**
     * Obtained once in the constructor from the activity and reused for every inflate call in
     * getView, for the header and for each row.
     */
    LayoutInflater layoutInflater;
    LinearLayout linearLayout;
    Activity mContext;
    InterviewInfo interviewInfo;
    MyDbAdapter ansDbAdapter;
    Miscellaneous myMiscellaneousObj;
    EditText editTextTotal;
    /**
     * Created with the activity as context and applied to each row image after it is decoded,
     * using the DPI value worked out from Config.IMAGE_DPI and imageAdjustValue.
     */
    ScaleImage scaleImage;
    /**
     * An empty string means no adjustment. Otherwise it must parse as an integer, which is
     * subtracted from Config.IMAGE_DPI before each row image is scaled.
     */
    String imageAdjustValue;

    Integer numberOfColumn;

    /**
     * Does no view work. It stores its arguments and sets up the inflater, an empty map and the
     * image scaler, so views appear only once getView is called.
     */
    public NumericResponseGridLayout(Activity _context, LinearLayout _linearLayout,
                                     ArrayList<Attribute> _listOfAttribute,
                                     InterviewInfo _interviewInfo, Integer _numberOfColumn,
                                     MyDbAdapter _ansDbAdapter, String _imageAdjustValue)
    {
        listOfAttribute = _listOfAttribute;
        mContext = _context;
        linearLayout = _linearLayout;
        // getSystemService returns Object, so the cast is required; the inflater comes from the
        // activity, so inflated views use the activity as their context.
        layoutInflater = (LayoutInflater) mContext. getSystemService(Context.LAYOUT_INFLATER_SERVICE );
        listOfEditText = new HashMap<Integer, EditText>();
        interviewInfo = _interviewInfo;
        ansDbAdapter = _ansDbAdapter;
        scaleImage = new ScaleImage(mContext);
        numberOfColumn = _numberOfColumn;
        imageAdjustValue = _imageAdjustValue;

    }

    /**
     * Builds the grid in three stages: trimming and labelling the header, creating the scrolling
     * container, and a loop that inflates, trims and records one row per attribute. Each call
     * appends another header and ScrollView to linearLayout without removing earlier ones, and
     * replaces the stored lists, so calling it twice shows the grid twice while getListOfControl
     * reports only the newer rows.
     */
    public void getView()
    {

        // Fresh lists on each call, so the lists built here describe only the views created by
        // this call.
        listOfGridControlList = new ArrayList<ArrayList>();
        listlistOfControl = new ArrayList();
        listOfGridAttribute = new ArrayList<GridAttribute>();
        // Inflated with a null parent, so layout_ attributes on the header's root are not applied.
        // addView later gives it default LinearLayout parameters instead.
        View table_header = layoutInflater.inflate(R.layout.layout_num_grid_table_header, null);



        // The column count comes only from the first attribute. Rows with a different number of
        // grid attributes still keep this many visible cells. An empty listOfAttribute throws
        // IndexOutOfBoundsException here.
        Integer numberOfGridAttribute = listOfAttribute.get(0).gridAttributes.size();

        // For n grid attributes each branch removes header options n+1 through 10; for example n =
        // 3 removes options 4 to 10 and keeps 1 to 3. A count of 0, or of 10 and above, matches no
        // branch, so all ten options stay. Removal goes through each view's own parent, so it
        // works wherever an option sits in the header hierarchy.
        if (numberOfGridAttribute == 1) {
            //do remove all non header column
            TextView optnView2 = (TextView) table_header.findViewById(R.id.txt_num_grid_option2);
            ((ViewGroup) optnView2.getParent()).removeView(optnView2);
            TextView optnView3 = (TextView) table_header.findViewById(R.id.txt_num_grid_option3);
            ((ViewGroup) optnView3.getParent()).removeView(optnView3);
            TextView optnView4 = (TextView) table_header.findViewById(R.id.txt_num_grid_option4);
            ((ViewGroup) optnView4.getParent()).removeView(optnView4);
            TextView optnView5 = (TextView) table_header.findViewById(R.id.txt_num_grid_option5);
            ((ViewGroup) optnView5.getParent()).removeView(optnView5);
            TextView optnView6 = (TextView) table_header.findViewById(R.id.txt_num_grid_option6);
            ((ViewGroup) optnView6.getParent()).removeView(optnView6);
            TextView optnView7 = (TextView) table_header.findViewById(R.id.txt_num_grid_option7);
            ((ViewGroup) optnView7.getParent()).removeView(optnView7);
            TextView optnView8 = (TextView) table_header.findViewById(R.id.txt_num_grid_option8);
            ((ViewGroup) optnView8.getParent()).removeView(optnView8);
            TextView optnView9 = (TextView) table_header.findViewById(R.id.txt_num_grid_option9);
            ((ViewGroup) optnView9.getParent()).removeView(optnView9);
            TextView optnView10 = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
            ((ViewGroup) optnView10.getParent()).removeView(optnView10);




        }
        else if (numberOfGridAttribute == 2) {
            //do remove all non header column
            TextView optnView3 = (TextView) table_header.findViewById(R.id.txt_num_grid_option3);
            ((ViewGroup) optnView3.getParent()).removeView(optnView3);
            TextView optnView4 = (TextView) table_header.findViewById(R.id.txt_num_grid_option4);
            ((ViewGroup) optnView4.getParent()).removeView(optnView4);
            TextView optnView5 = (TextView) table_header.findViewById(R.id.txt_num_grid_option5);
            ((ViewGroup) optnView5.getParent()).removeView(optnView5);
            TextView optnView6 = (TextView) table_header.findViewById(R.id.txt_num_grid_option6);
            ((ViewGroup) optnView6.getParent()).removeView(optnView6);
            TextView optnView7 = (TextView) table_header.findViewById(R.id.txt_num_grid_option7);
            ((ViewGroup) optnView7.getParent()).removeView(optnView7);
            TextView optnView8 = (TextView) table_header.findViewById(R.id.txt_num_grid_option8);
            ((ViewGroup) optnView8.getParent()).removeView(optnView8);
            TextView optnView9 = (TextView) table_header.findViewById(R.id.txt_num_grid_option9);
            ((ViewGroup) optnView9.getParent()).removeView(optnView9);
            TextView optnView10 = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
            ((ViewGroup) optnView10.getParent()).removeView(optnView10);
        }
        else if (numberOfGridAttribute == 3)
        {
            //do remove all non header column
            TextView optnView4 = (TextView) table_header.findViewById(R.id.txt_num_grid_option4);
            ((ViewGroup) optnView4.getParent()).removeView(optnView4);
            TextView optnView5 = (TextView) table_header.findViewById(R.id.txt_num_grid_option5);
            ((ViewGroup) optnView5.getParent()).removeView(optnView5);
            TextView optnView6 = (TextView) table_header.findViewById(R.id.txt_num_grid_option6);
            ((ViewGroup) optnView6.getParent()).removeView(optnView6);
            TextView optnView7 = (TextView) table_header.findViewById(R.id.txt_num_grid_option7);
            ((ViewGroup) optnView7.getParent()).removeView(optnView7);
            TextView optnView8 = (TextView) table_header.findViewById(R.id.txt_num_grid_option8);
            ((ViewGroup) optnView8.getParent()).removeView(optnView8);
            TextView optnView9 = (TextView) table_header.findViewById(R.id.txt_num_grid_option9);
            ((ViewGroup) optnView9.getParent()).removeView(optnView9);
            TextView optnView10 = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
            ((ViewGroup) optnView10.getParent()).removeView(optnView10);

        }
        else if (numberOfGridAttribute == 4)
        {
            //do remove all non header column
            TextView optnView5 = (TextView) table_header.findViewById(R.id.txt_num_grid_option5);
            ((ViewGroup) optnView5.getParent()).removeView(optnView5);
            TextView optnView6 = (TextView) table_header.findViewById(R.id.txt_num_grid_option6);
            ((ViewGroup) optnView6.getParent()).removeView(optnView6);
            TextView optnView7 = (TextView) table_header.findViewById(R.id.txt_num_grid_option7);
            ((ViewGroup) optnView7.getParent()).removeView(optnView7);
            TextView optnView8 = (TextView) table_header.findViewById(R.id.txt_num_grid_option8);
            ((ViewGroup) optnView8.getParent()).removeView(optnView8);
            TextView optnView9 = (TextView) table_header.findViewById(R.id.txt_num_grid_option9);
            ((ViewGroup) optnView9.getParent()).removeView(optnView9);
            TextView optnView10 = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
            ((ViewGroup) optnView10.getParent()).removeView(optnView10);
        }
        else if (numberOfGridAttribute == 5)
        {
            //do remove all non header column
            TextView optnView6 = (TextView) table_header.findViewById(R.id.txt_num_grid_option6);
            ((ViewGroup) optnView6.getParent()).removeView(optnView6);
            TextView optnView7 = (TextView) table_header.findViewById(R.id.txt_num_grid_option7);
            ((ViewGroup) optnView7.getParent()).removeView(optnView7);
            TextView optnView8 = (TextView) table_header.findViewById(R.id.txt_num_grid_option8);
            ((ViewGroup) optnView8.getParent()).removeView(optnView8);
            TextView optnView9 = (TextView) table_header.findViewById(R.id.txt_num_grid_option9);
            ((ViewGroup) optnView9.getParent()).removeView(optnView9);
            TextView optnView10 = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
            ((ViewGroup) optnView10.getParent()).removeView(optnView10);
        }
        else if (numberOfGridAttribute == 6)
        {
            //do remove all non header column
            TextView optnView7 = (TextView) table_header.findViewById(R.id.txt_num_grid_option7);
            ((ViewGroup) optnView7.getParent()).removeView(optnView7);
            TextView optnView8 = (TextView) table_header.findViewById(R.id.txt_num_grid_option8);
            ((ViewGroup) optnView8.getParent()).removeView(optnView8);
            TextView optnView9 = (TextView) table_header.findViewById(R.id.txt_num_grid_option9);
            ((ViewGroup) optnView9.getParent()).removeView(optnView9);
            TextView optnView10 = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
            ((ViewGroup) optnView10.getParent()).removeView(optnView10);
        }
        else if (numberOfGridAttribute == 7) {
            //do remove all non header column
            TextView optnView8 = (TextView) table_header.findViewById(R.id.txt_num_grid_option8);
            ((ViewGroup) optnView8.getParent()).removeView(optnView8);
            TextView optnView9 = (TextView) table_header.findViewById(R.id.txt_num_grid_option9);
            ((ViewGroup) optnView9.getParent()).removeView(optnView9);
            TextView optnView10 = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
            ((ViewGroup) optnView10.getParent()).removeView(optnView10);
        }
        else if (numberOfGridAttribute == 8)
        {
            //do remove all non header column
            TextView optnView9 = (TextView) table_header.findViewById(R.id.txt_num_grid_option9);
            ((ViewGroup) optnView9.getParent()).removeView(optnView9);
            TextView optnView10 = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
            ((ViewGroup) optnView10.getParent()).removeView(optnView10);
        }
        else if (numberOfGridAttribute == 9)
        {
            //do remove all non header column

            TextView optnView10 = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
            ((ViewGroup) optnView10.getParent()).removeView(optnView10);
        }
        // Labels the remaining header options with the attributeLabel of each of the first row's
        // grid attributes, in order. With a count of 0 nothing is relabelled. Indexes of 10 and
        // above have no matching option and are skipped silently, so at most ten labels appear.
        for (int i = 0; i < listOfAttribute.get(0).gridAttributes.size(); i++) {

            if(i == 0)
            {
                // Option 1 is never removed by the branches above, so it exists for every count
                // and gets the first label.
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option1);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else   if(i == 1)
            {
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option2);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else   if(i == 2)
            {
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option3);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else   if(i == 3)
            {
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option4);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else   if(i == 4)
            {
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option5);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else   if(i == 5)
            {
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option6);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else   if(i == 6)
            {
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option7);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else   if(i == 7)
            {
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option8);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else   if(i == 8)
            {
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option9);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
            else   if(i == 9)
            {
                // The highest option slot the header offers. It is kept only when the count is 10
                // or more, which is why no removal branch exists for those counts.
                TextView txtLabel = (TextView) table_header.findViewById(R.id.txt_num_grid_option10);
                txtLabel.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
        }

        // The header goes straight into linearLayout, outside the ScrollView created next, so it
        // stays in place while the rows scroll beneath it.
        linearLayout.addView(table_header);

        // LinearLayout.LayoutParams are used because this scroll view's parent will be
        // linearLayout. MATCH_PARENT on both axes lets it take the space linearLayout gives it
        // below the header.
        ScrollView scroll = new ScrollView(mContext);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        // A ScrollView accepts only one direct child, so every row goes into this vertical
        // container, which is attached to the ScrollView after the loop.
        LinearLayout linearLayout1 = new LinearLayout(mContext);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);




        // One pass per attribute: inflate a row, set its image and label, trim its cells to the
        // first attribute's column count, then collect its input fields.
        for (int position = 0; position < listOfAttribute.size(); position++) {
            listOfControl = new ArrayList();
            // A new row view per attribute, so ids such as txt_num_grid_1 repeat across rows. For
            // that reason each field is looked up through its own table_control and stored by
            // position, not found later by id.
            View table_control = layoutInflater.inflate(R.layout.layout_num_grid_table_control, null);
            // An empty label skips both the image handling and the label text. The row's ImageView
            // then stays in place, and the label TextView keeps its inflated content.
            if (!listOfAttribute.get(position).attributeLabel.equals("")) {
                // forceAndMsgOpt holds the media file name of the row image
                if (!listOfAttribute.get(position).forceAndMsgOpt.equals(""))
                {
                    ImageView singleImageView = (ImageView)table_control.findViewById(R.id.gridImageViewNum);
                    // The name is appended directly to Config.FILE_DIRECTORY_MEDIA by plain string
                    // concatenation, so the path is correct only if that directory string ends
                    // with a separator.
                    File imgFile = new File(Config.FILE_DIRECTORY_MEDIA+listOfAttribute.get(position).forceAndMsgOpt);
                    // A missing file leaves the ImageView present but empty, unlike an empty file
                    // name, which removes the view from the row.
                    if (imgFile.exists()) {
                        // BitmapFactory.decodeFile returns null for a file it cannot decode. In
                        // that case the view is given no image but is still passed to the scaler.
                        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                        singleImageView.setImageBitmap(myBitmap);
                        // Example: if Config.IMAGE_DPI were "200" and imageAdjustValue "50", the
                        // image would be scaled with 150. A negative adjustment raises the value,
                        // and text that is not an integer in either string throws
                        // NumberFormatException.
                        if(imageAdjustValue.equals(""))
                        {
                            scaleImage.scaleMyImage(singleImageView, Integer.parseInt(Config.IMAGE_DPI));
                        }
                        else {
                            scaleImage.scaleMyImage(singleImageView, Integer.parseInt(Config.IMAGE_DPI)-Integer.parseInt(imageAdjustValue));
                        }
                    }
                }
                else
                {
                    // Without a media file name the image view is taken out of the row entirely,
                    // so it takes no space beside the label.
                    ImageView singleImageView = (ImageView)table_control.findViewById(R.id.gridImageViewNum);
                    ((ViewGroup) singleImageView.getParent()).removeView(singleImageView);
                }

                TextView t = (TextView) table_control. findViewById(R.id.txt_num_grid_attribute_label ) ;

                // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices go
                // through HtmlCompat with legacy mode, so markup in attributeLabel is rendered on
                // both paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    t.setText(Html.fromHtml(listOfAttribute.get(position).attributeLabel, Html.FROM_HTML_MODE_COMPACT));

                }
                else
                {
                    t.setText(HtmlCompat.fromHtml(listOfAttribute.get(position).attributeLabel, HtmlCompat.FROM_HTML_MODE_LEGACY));

                }

            }

            // Row cells run one index ahead of header options. For n grid attributes the branches
            // remove txt_numtableCol(n+2)Row2 through Col11Row2; for example n = 1 removes Col3 to
            // Col11 and keeps Col1 and Col2. As in the header, a count of 0, or of 10 and above,
            // matches no branch, and all eleven cells stay.
            if (numberOfGridAttribute == 1) {
                RelativeLayout relView3 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol3Row2);
                ((ViewGroup) relView3.getParent()).removeView(relView3);
                RelativeLayout relView4 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol4Row2);
                ((ViewGroup) relView4.getParent()).removeView(relView4);
                RelativeLayout relView5 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol5Row2);
                ((ViewGroup) relView5.getParent()).removeView(relView5);
                RelativeLayout relView6 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol6Row2);
                ((ViewGroup) relView6.getParent()).removeView(relView6);
                RelativeLayout relView7 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol7Row2);
                ((ViewGroup) relView7.getParent()).removeView(relView7);
                RelativeLayout relView8 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol8Row2);
                ((ViewGroup) relView8.getParent()).removeView(relView8);
                RelativeLayout relView9 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol9Row2);
                ((ViewGroup) relView9.getParent()).removeView(relView9);
                RelativeLayout relView10 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol10Row2);
                ((ViewGroup) relView10.getParent()).removeView(relView10);
                RelativeLayout relView11 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol11Row2);
                ((ViewGroup) relView11.getParent()).removeView(relView11);


            }
            else if (numberOfGridAttribute == 2)
            {
                //do remove all non header column

                RelativeLayout relView4 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol4Row2);
                ((ViewGroup) relView4.getParent()).removeView(relView4);
                RelativeLayout relView5 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol5Row2);
                ((ViewGroup) relView5.getParent()).removeView(relView5);
                RelativeLayout relView6 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol6Row2);
                ((ViewGroup) relView6.getParent()).removeView(relView6);
                RelativeLayout relView7 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol7Row2);
                ((ViewGroup) relView7.getParent()).removeView(relView7);
                RelativeLayout relView8 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol8Row2);
                ((ViewGroup) relView8.getParent()).removeView(relView8);
                RelativeLayout relView9 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol9Row2);
                ((ViewGroup) relView9.getParent()).removeView(relView9);
                RelativeLayout relView10 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol10Row2);
                ((ViewGroup) relView10.getParent()).removeView(relView10);
                RelativeLayout relView11 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol11Row2);
                ((ViewGroup) relView11.getParent()).removeView(relView11);

            }
            else if (numberOfGridAttribute == 3)
            {
                //do remove all non header column

                RelativeLayout relView5 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol5Row2);
                ((ViewGroup) relView5.getParent()).removeView(relView5);
                RelativeLayout relView6 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol6Row2);
                ((ViewGroup) relView6.getParent()).removeView(relView6);
                RelativeLayout relView7 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol7Row2);
                ((ViewGroup) relView7.getParent()).removeView(relView7);
                RelativeLayout relView8 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol8Row2);
                ((ViewGroup) relView8.getParent()).removeView(relView8);
                RelativeLayout relView9 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol9Row2);
                ((ViewGroup) relView9.getParent()).removeView(relView9);
                RelativeLayout relView10 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol10Row2);
                ((ViewGroup) relView10.getParent()).removeView(relView10);
                RelativeLayout relView11 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol11Row2);
                ((ViewGroup) relView11.getParent()).removeView(relView11);

            }
            else if (numberOfGridAttribute == 4)
            {
                //do remove all non header column

                RelativeLayout relView6 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol6Row2);
                ((ViewGroup) relView6.getParent()).removeView(relView6);
                RelativeLayout relView7 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol7Row2);
                ((ViewGroup) relView7.getParent()).removeView(relView7);
                RelativeLayout relView8 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol8Row2);
                ((ViewGroup) relView8.getParent()).removeView(relView8);
                RelativeLayout relView9 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol9Row2);
                ((ViewGroup) relView9.getParent()).removeView(relView9);
                RelativeLayout relView10 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol10Row2);
                ((ViewGroup) relView10.getParent()).removeView(relView10);
                RelativeLayout relView11 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol11Row2);
                ((ViewGroup) relView11.getParent()).removeView(relView11);

            }
            else if (numberOfGridAttribute == 5)
            {
                //do remove all non header column

                RelativeLayout relView7 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol7Row2);
                ((ViewGroup) relView7.getParent()).removeView(relView7);
                RelativeLayout relView8 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol8Row2);
                ((ViewGroup) relView8.getParent()).removeView(relView8);
                RelativeLayout relView9 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol9Row2);
                ((ViewGroup) relView9.getParent()).removeView(relView9);
                RelativeLayout relView10 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol10Row2);
                ((ViewGroup) relView10.getParent()).removeView(relView10);
                RelativeLayout relView11 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol11Row2);
                ((ViewGroup) relView11.getParent()).removeView(relView11);

            }
            else if (numberOfGridAttribute == 6)
            {
                //do remove all non header column

                RelativeLayout relView8 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol8Row2);
                ((ViewGroup) relView8.getParent()).removeView(relView8);
                RelativeLayout relView9 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol9Row2);
                ((ViewGroup) relView9.getParent()).removeView(relView9);
                RelativeLayout relView10 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol10Row2);
                ((ViewGroup) relView10.getParent()).removeView(relView10);
                RelativeLayout relView11 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol11Row2);
                ((ViewGroup) relView11.getParent()).removeView(relView11);

            }
            else if (numberOfGridAttribute == 7)
            {
                //do remove all non header column

                RelativeLayout relView9 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol9Row2);
                ((ViewGroup) relView9.getParent()).removeView(relView9);
                RelativeLayout relView10 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol10Row2);
                ((ViewGroup) relView10.getParent()).removeView(relView10);
                RelativeLayout relView11 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol11Row2);
                ((ViewGroup) relView11.getParent()).removeView(relView11);

            }
            else if (numberOfGridAttribute == 8)
            {
                //do remove all non header column

                RelativeLayout relView10 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol10Row2);
                ((ViewGroup) relView10.getParent()).removeView(relView10);
                RelativeLayout relView11 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol11Row2);
                ((ViewGroup) relView11.getParent()).removeView(relView11);

            }
            else if (numberOfGridAttribute == 9)
            {
                //do remove all non header column

                RelativeLayout relView11 = (RelativeLayout) table_control.findViewById(R.id.txt_numtableCol11Row2);
                ((ViewGroup) relView11.getParent()).removeView(relView11);

            }


            // Holds this row's EditTexts in grid attribute order. It is added to
            // listOfGridControlList even when it stays empty.
            ArrayList listOfGridControl = new ArrayList();
            // Bounded by this row's own gridAttributes size, not by the header count. A row with
            // fewer grid attributes than the first row records fewer fields, even though more
            // cells remain visible.
            for (int i = 0; i < listOfAttribute.get(position).gridAttributes.size(); i++)
            {

                // Stays null for index 10 and above, because no branch matches past the tenth
                // input field. That null is still added, which keeps each list position equal to
                // its grid attribute index.
                EditText editText = null;
                if(i == 0)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_1) ;
                }
                else   if(i == 1)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_2) ;
                }
                else   if(i == 2)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_3) ;
                }
                else   if(i == 3)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_4) ;
                }
                else   if(i == 4)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_5) ;
                }
                else   if(i == 5)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_6) ;
                }
                else   if(i == 6)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_7) ;
                }
                else   if(i == 7)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_8) ;
                }
                else   if(i == 8)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_9) ;
                }
                else   if(i == 9)
                {
                    editText = (EditText) table_control. findViewById(R.id.txt_num_grid_10) ;
                }
                // Position in listOfGridControl equals the grid attribute index i, so the field at
                // index k belongs to gridAttributes.get(k) of this row.
                listOfGridControl.add(editText);

                // Reassigned on every column, so after the outer loop this holds the last
                // non-empty row's list. The assignment shares that attribute's own list object;
                // nothing is copied.
                listOfGridAttribute = listOfAttribute.get(position).gridAttributes;
            }
            // Added even for rows without grid attributes, so an index into listOfGridControlList
            // always matches the same index into listOfAttribute.
            listOfGridControlList.add(listOfGridControl);
            // Rows are appended in listOfAttribute order, so the on-screen order matches the order
            // of listOfGridControlList.
            linearLayout1.addView(table_control);
        }
        // The container is attached only after all rows are built. The ScrollView is then placed
        // below the header in linearLayout, completing the grid.
        scroll.addView(linearLayout1);
        linearLayout.addView(scroll);

    }





    /**
     * Returns the field's list itself, not a copy. A later getView assigns a new list, so a
     * reference taken before that still points at the earlier rows. Returns null if getView has
     * never run.
     */
    public ArrayList<ArrayList> getListOfControl()
    {
        return listOfGridControlList;
    }
}
