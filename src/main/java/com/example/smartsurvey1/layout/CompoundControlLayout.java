/*
 * Builds a survey form at runtime by inflating one row view per Attribute and appending each row
 * to the supplied LinearLayout. The row type is chosen by the attribute's linkId1 code: free text,
 * numeric, radio group, checkbox group, media image, autocomplete box, spinner, date field or time
 * field. Each input widget is also collected, in attribute order, into listOfControl, and checkbox
 * widgets are grouped per row in listOfGridControlList, so callers can read answers back after
 * getView has run. Radio buttons and checkboxes whose option carries a takenOpenended value open a
 * dialog, and the text typed there is loaded and stored through GetData and SaveData against the
 * interview.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.support.v4.text.HtmlCompat;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.GridAttribute;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.SaveData;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Renders one page of attributes and keeps references to the created widgets; getView must be
 * called before getListOfControl returns anything other than null.
 */
public class CompoundControlLayout {

    /**
     * Source rows for the page; each entry yields at most one row view and one listOfControl
     * entry.
     */
    ArrayList<Attribute> listOfAttribute;
    /**
     * Parent container that receives every inflated row view at the end of each loop pass in
     * getView.
     */
    LinearLayout linearLayout;
    Activity mContext;
    LayoutInflater layoutInflater;
    /**
     * Input widgets in attribute order, holding mixed types (EditText, RadioGroup, LinearLayout of
     * checkboxes, ImageView, AutoCompleteTextView, Spinner), so readers must check the type of
     * each entry.
     */
    ArrayList listOfControl;
    EditText editTextTotal;
    /**
     * Created lazily inside click listeners and the missing-media branch; it stays null until one
     * of those paths runs.
     */
    Miscellaneous myMiscellaneousObj;
    /**
     * One inner list of CheckBox widgets per checkbox-group row, in the order those rows appear.
     */
    ArrayList<ArrayList> listOfGridControlList;
    /**
     * Reassigned in both the radio and checkbox branches, so after getView it holds the
     * gridAttributes of the last radio or checkbox row built, and that list is what the checkbox
     * click handler passes on.
     */
    ArrayList<GridAttribute> listOfGridAttribute;
    HashMap<Integer, EditText> listOfEditText;
    /**
     * Identifies the interview whose open-ended answers are loaded and saved by promtForOERespose.
     */
    InterviewInfo interviewInfo;
    MyDbAdapter ansDbAdapter;
    ScaleImage scaleImage;
    /**
     * A value of 2 lays radio buttons and checkboxes side by side; any other value keeps the
     * inflated layout's orientation.
     */
    Integer numberOfColumn;
    /**
     * Optional amount subtracted from Config.IMAGE_DPI before scaling option images; an empty
     * string means no adjustment.
     */
    String imageAdjustValue;

    /**
     * Only stores its arguments and prepares the inflater and image scaler; no views are created
     * until getView runs.
     */
    public CompoundControlLayout(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute,InterviewInfo _interviewInfo, Integer _numberOfColumn, MyDbAdapter _ansDbAdapter,String _imageAdjustValue) {
        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<Integer, EditText>();
        interviewInfo = _interviewInfo;
        ansDbAdapter = _ansDbAdapter;
        scaleImage = new ScaleImage(mContext);
        numberOfColumn = _numberOfColumn;
        imageAdjustValue = _imageAdjustValue;

    }

    /**
     * Rebuilds the control lists from scratch, so calling it twice discards the earlier widget
     * references while the earlier rows stay in the parent layout.
     */
    public void getView() {
        listOfControl = new ArrayList();
        listOfGridControlList = new ArrayList<ArrayList>();
        listOfGridAttribute = new ArrayList<>();

        // The position index is also the order in which rows appear and in which widgets are added
        // to listOfControl.
        for (int position = 0;  position < listOfAttribute.size(); position++) {
            
            View view = null;
            // Each branch tests linkId1 with equals on a string code, so linkId1 must not be null;
            // a code matching no branch leaves view null.
            if (listOfAttribute.get(position).linkId1.equals("3")) {
                //this is for free text
                view = layoutInflater.inflate(R.layout.layout_textoptions, null);
                // An empty label leaves the inflated TextView with whatever text the layout
                // defines.
                if (!listOfAttribute.get(position).attributeLabel.equals("")) {
                    TextView textView = (TextView) view.findViewById(R.id.txt_option_Numeric);

                    // The code "11" in forceAndMsgOpt marks the field with a trailing asterisk;
                    // any other value shows the label alone.
                    if (listOfAttribute.get(position).forceAndMsgOpt.equals("11")) {
                        // Html.fromHtml with a flags argument exists from API 24, so older devices
                        // go through HtmlCompat to render the same HTML label.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.setText(Html.fromHtml((listOfAttribute.get(position).attributeLabel + " *"), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            textView.setText(HtmlCompat.fromHtml((listOfAttribute.get(position).attributeLabel + " *"),HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                    }
                    else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.setText(Html.fromHtml((listOfAttribute.get(position).attributeLabel), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            textView.setText(HtmlCompat.fromHtml((listOfAttribute.get(position).attributeLabel),HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                    }
                }
                EditText editText = (EditText) view.findViewById(R.id.editTxt_option_Numeric);
                // Starts as a plain single-line text field; the block below switches it to
                // multi-line only when minValue is set.
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                // minValue holds the number of lines for a multi-line text box
                if (listOfAttribute.get(position).minValue!=null&&!listOfAttribute.get(position).minValue.equals("")) {
                    // For example minValue "4" fixes the box at exactly four visible lines, since
                    // both lines and maxLines get the same value; a non-numeric value throws
                    // NumberFormatException.
                    int noOfLine = Integer.parseInt(listOfAttribute.get(position).minValue);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    editText.setSingleLine(false);
                    editText.setLines(noOfLine);
                    editText.setMaxLines(noOfLine);
                }
                // Gravity.TOP keeps the cursor at the first line of a tall multi-line box instead
                // of the vertical middle.
                editText.setGravity(Gravity.TOP);
                listOfControl.add(editText);
                // A gray 3-pixel stroked rectangle replaces the EditText's default background to
                // draw a box border; the same border is applied to every text-like control in this
                // class.
                ShapeDrawable shape=new ShapeDrawable(new RectShape());
                shape.getPaint().setColor(Color.GRAY);
                shape.getPaint().setStyle(Paint.Style.STROKE);
                shape.getPaint().setStrokeWidth(3);
                editText.setBackground(shape);
            }
            else if (listOfAttribute.get(position).linkId1.equals("4")) {
                //this is for numeric
                view = layoutInflater.inflate(R.layout.layout_textoptions, null);
                if (!listOfAttribute.get(position).attributeLabel.equals("")) {
                    TextView textView = (TextView) view.findViewById(R.id.txt_option_Numeric);
                    if (listOfAttribute.get(position).forceAndMsgOpt.equals("11")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.setText(Html.fromHtml((listOfAttribute.get(position).attributeLabel + " *"), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            textView.setText(HtmlCompat.fromHtml((listOfAttribute.get(position).attributeLabel + " *"),HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                    }
                    else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.setText(Html.fromHtml((listOfAttribute.get(position).attributeLabel), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            textView.setText(HtmlCompat.fromHtml((listOfAttribute.get(position).attributeLabel),HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                    }
                }
                EditText editText = (EditText) view.findViewById(R.id.editTxt_option_Numeric);
                 // Accepts digits with an optional decimal point and brings up a numeric keyboard.
                 editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);

                // minValue and maxValue are read as strings; only maxValue affects this field, and
                // it must not be null for the check below.
                String minValue = listOfAttribute.get(position).minValue;
                String maximumVal = listOfAttribute.get(position).maxValue;
                 // limit the input length to the number of characters of the maximum value
                 if(!maximumVal.equals("")) {
                     // For example maxValue "100" yields a LengthFilter of 3, so at most three
                     // characters can be typed; the numeric range itself is not enforced here.
                     editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maximumVal.length())});
                 }

                listOfControl.add(editText);
                ShapeDrawable shape=new ShapeDrawable(new RectShape());
                shape.getPaint().setColor(Color.GRAY);
                shape.getPaint().setStyle(Paint.Style.STROKE);
                shape.getPaint().setStrokeWidth(3);
                editText.setBackground(shape);
            }
            else if (listOfAttribute.get(position).linkId1.equals("1")) {
                //this is radio button control layout
                view = layoutInflater.inflate(R.layout.layout_radiogroup, null);
                // For choice rows, forceAndMsgOpt names a media file to show beside the question
                // instead of carrying the required marker.
                if (!listOfAttribute.get(position).attributeLabel.equals("")) {
                    if(!listOfAttribute.get(position).forceAndMsgOpt.equals("")) {
                        ImageView imageView = view.findViewById(R.id.gridImageViewForm);
                        // The file name is appended directly to Config.FILE_DIRECTORY_MEDIA, so
                        // that constant must end with a path separator for the lookup to work.
                        File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(position).forceAndMsgOpt);
                        // When the named file is absent the ImageView stays in the layout but
                        // shows nothing.
                        if (imgFile.exists()) {
                            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                            imageView.setImageBitmap(myBitmap);
                            // For example an imageAdjustValue of "20" scales the image to
                            // Config.IMAGE_DPI minus 20; both strings must parse as integers.
                            if(imageAdjustValue.equals("")) {
                                scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI));
                            }
                            else{
                                scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI)-Integer.parseInt(imageAdjustValue));
                            }
                        }
                    }
                    else{
                        // With no media file named, the ImageView is detached from its parent so
                        // it takes no space in the row.
                        ImageView imageView = view.findViewById(R.id.gridImageViewForm);
                        ((ViewGroup) imageView.getParent()).removeView(imageView);
                    }
                    TextView textView = (TextView) view.findViewById(R.id.txt_option_blank);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textView.setText(Html.fromHtml((listOfAttribute.get(position).attributeLabel), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textView.setText(HtmlCompat.fromHtml((listOfAttribute.get(position).attributeLabel),HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                }
                // RadioGroup keeps only one of its RadioButton children checked at a time, which
                // gives single-choice behaviour.
                RadioGroup buttoGroup = (RadioGroup) view.findViewById(R.id.radiogroup);
                // One button per grid attribute; the array is only used while building and adding
                // them.
                RadioButton[] rButton = new RadioButton[listOfAttribute.get(position).gridAttributes.size()];
                if (numberOfColumn==2) {
                    buttoGroup.setOrientation(LinearLayout.HORIZONTAL);
                }
                for (int i = 0; i < listOfAttribute.get(position).gridAttributes.size(); i++) {
                    rButton[i] = new RadioButton(mContext);
                    rButton[i].setText(listOfAttribute.get(position).gridAttributes.get(i).attributeLabel);
                    // Overwrites the shared field on every pass, leaving it equal to this row's
                    // gridAttributes.
                    listOfGridAttribute=listOfAttribute.get(position).gridAttributes;
                    String takenOE = listOfAttribute.get(position).gridAttributes.get(i).takenOpenended;
                    // Only options with a non-empty takenOpenended value get a click handler that
                    // asks for a typed answer.
                    if (takenOE != null && !takenOE.equals("")) {
                        rButton[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myMiscellaneousObj = new Miscellaneous();
                                RadioButton radioButton = (RadioButton) v;
                                // The helper receives the whole control and attribute lists to
                                // locate the clicked button, and returns a comma-separated string.
                                String attribValue = myMiscellaneousObj.getAttributeValueForRadioButton(listOfControl, listOfAttribute, radioButton);
                                // Field 0 is the attribute order and field 1 the grid attribute
                                // value; a returned string without a comma would make index 1
                                // throw.
                                String attributeOrder = attribValue.split("\\,")[0];
                                String gridAttribValue = attribValue.split("\\,")[1];
                                // Checking isChecked means clicking an already selected option
                                // reopens the dialog, while the prompt is tied only to the
                                // selected state.
                                if (radioButton.isChecked()) {
                                    promtForOERespose(attributeOrder, gridAttribValue);
                                }
                            }
                        });
                    }
                    buttoGroup.addView(rButton[i]);
                }
                // The RadioGroup, not the buttons, is stored so the caller can read the checked
                // child for this row.
                listOfControl.add(buttoGroup);
                LinearLayout.LayoutParams params = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Adds 35 pixels below the group to separate it from the next row.
                params.setMargins(0, 0, 0, 35);
                buttoGroup.setLayoutParams(params);
            }
            else if (listOfAttribute.get(position).linkId1.equals("2")) {
                //this is checkbox group
                view = layoutInflater.inflate(R.layout.layout_checkboxgroup, null);
                // Same media-image handling as the radio row, using the checkbox layout's own
                // ImageView id.
                if (!listOfAttribute.get(position).attributeLabel.equals("")) {
                    if(!listOfAttribute.get(position).forceAndMsgOpt.equals("")) {
                        ImageView imageView = view.findViewById(R.id.gridImageViewFormMR);
                        File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(position).forceAndMsgOpt);
                        if (imgFile.exists()) {
                            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                            imageView.setImageBitmap(myBitmap);
                            if(imageAdjustValue.equals("")) {
                                scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI));
                            }
                            else{
                                scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI)-Integer.parseInt(imageAdjustValue));
                            }
                        }
                    }
                    else{
                        ImageView imageView = view.findViewById(R.id.gridImageViewFormMR);
                        ((ViewGroup) imageView.getParent()).removeView(imageView);
                    }
                    TextView textView = (TextView) view.findViewById(R.id.txt_option_only);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textView.setText(Html.fromHtml((listOfAttribute.get(position).attributeLabel), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textView.setText(HtmlCompat.fromHtml((listOfAttribute.get(position).attributeLabel),HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                }
                // Collects this row's CheckBox widgets so they can be matched back to the row by
                // the checkbox click handler.
                ArrayList listOfGridControl = new ArrayList();
                // Local name shadows the linearLayout field inside this branch only; the later
                // addView on the field still targets the page container.
                LinearLayout linearLayout = view.findViewById(R.id.lout_checkBoxGroup);
                CheckBox[] chkBox = new CheckBox[listOfAttribute.get(position).gridAttributes.size()];
                // Horizontal orientation puts all checkboxes on one line when two columns are
                // requested.
                if (numberOfColumn==2) {
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
                for (int i = 0; i < listOfAttribute.get(position).gridAttributes.size(); i++) {
                    chkBox[i] = new CheckBox(mContext);
                    chkBox[i].setText(listOfAttribute.get(position).gridAttributes.get(i).attributeLabel);
                    // The checkbox is added to the row list before any listener is set, so its
                    // position in the list equals its gridAttributes index.
                    listOfGridControl.add(chkBox[i]);
                    listOfGridAttribute=listOfAttribute.get(position).gridAttributes;
                    String takenOE = listOfAttribute.get(position).gridAttributes.get(i).takenOpenended;
                    if (takenOE != null && !takenOE.equals("")) {
                        chkBox[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myMiscellaneousObj = new Miscellaneous();
                                CheckBox checkBox = (CheckBox) v;
                                // The helper searches the stored per-row checkbox lists and
                                // returns three comma-separated fields for the clicked box.
                                String gridAttribValue = myMiscellaneousObj.getAttributeValueForGridCheckBox(listOfAttribute, listOfGridControlList, listOfGridAttribute, checkBox);
                                String attributeOrder = gridAttribValue.split("\\,")[0];
                                String gridAttribOrder = gridAttribValue.split("\\,")[1];
                                // The third field is passed as the grid value, so the helper's
                                // string must contain at least three comma-separated parts.
                                String grdAttribValue = gridAttribValue.split("\\,")[2];
                                // Unchecking a box does not reopen the dialog or clear a saved
                                // open-ended answer.
                                if (checkBox.isChecked()) {
                                    promtForOERespose(attributeOrder, grdAttribValue);
                                }
                            }
                        });
                    }
                    linearLayout.addView(chkBox[i]);
                }
                // Added after the loop, so listOfGridControlList has one entry per checkbox row in
                // row order.
                listOfGridControlList.add(listOfGridControl);
                // The container holding the checkboxes is what goes into listOfControl for this
                // row, not the individual boxes.
                listOfControl.add(linearLayout);
                LinearLayout.LayoutParams params = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 35);
                linearLayout.setLayoutParams(params);
            }
            else if (listOfAttribute.get(position).linkId1.equals("6")) {
                // Display-only row that shows a media image named by forceAndMsgOpt.
                view = layoutInflater.inflate(R.layout.layout_imageview, null);
                ImageView imageView = view.findViewById(R.id.imageView2);
                 String imagePath = Config.FILE_DIRECTORY_MEDIA+listOfAttribute.get(position).forceAndMsgOpt;
                File imgFile = new File(imagePath);
                // The ImageView is stored in listOfControl only when the file exists.
                if(imgFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    imageView.setImageBitmap(myBitmap);
                    scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI));
                    listOfControl.add(imageView);
                }
                else{
                    // Reuses the helper object if a click handler has already created one.
                    if (myMiscellaneousObj == null) {
                        myMiscellaneousObj = new Miscellaneous();
                    }
                    myMiscellaneousObj.showAlert(mContext,"Media file Missing");
                    // Returning here ends getView completely: this row's view is not added and no
                    // later attributes are rendered.
                    return;
                }

            }
            else if (listOfAttribute.get(position).linkId1.equals("22")) {
                // Autocomplete row, offering the option labels as typing suggestions while still
                // allowing free text.
                view = layoutInflater.inflate(R.layout.layout_autocomtextview, null);
                AutoCompleteTextView autoCompleteTextView = view.findViewById(R.id.autoCompleteTxtBox);
                ShapeDrawable shape=new ShapeDrawable(new RectShape());
                shape.getPaint().setColor(Color.GRAY);
                shape.getPaint().setStyle(Paint.Style.STROKE);
                shape.getPaint().setStrokeWidth(3);
                autoCompleteTextView.setBackground(shape);
                // The label is set only when the page holds more than one attribute, and it is set
                // as plain text without HTML parsing.
                if(listOfAttribute.size()>1) {
                    TextView textView = (TextView) view.findViewById(R.id.txt_option_spinner);
                    textView.setText(listOfAttribute.get(position).attributeLabel);
                }
                ArrayList<String> categories = new ArrayList<String>();
                // The suggestions come from this autocomplete row's own gridAttributes.
                for(int i=0;i< listOfAttribute.get(position).gridAttributes.size();i++){
                    categories.add(listOfAttribute.get(position).gridAttributes.get(i).attributeLabel);
                }
                // Uses the platform's one-line dropdown item layout for the suggestion list.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_dropdown_item_1line, categories);
                autoCompleteTextView.setAdapter(dataAdapter);
                // The text typed or picked is read from this widget; no selection index maps it
                // back to a grid attribute.
                listOfControl.add(autoCompleteTextView);
            }
            else if (listOfAttribute.get(position).linkId1.equals("24"))
            {
                // Spinner row listing the option labels as a drop-down with a single selection.
                view= layoutInflater.inflate(R.layout.layout_spinner,null);
                Spinner spinner = view.findViewById(R.id.spinner1);
                ShapeDrawable shape=new ShapeDrawable(new RectShape());
                shape.getPaint().setColor(Color.GRAY);
                shape.getPaint().setStyle(Paint.Style.STROKE);
                shape.getPaint().setStrokeWidth(3);
                spinner.setBackground(shape);
                // Same rule as the autocomplete row: a lone attribute on the page shows no label.
                if(listOfAttribute.size()>1) {
                    TextView textView = (TextView) view.findViewById(R.id.txt_option_spinner);
                    textView.setText(listOfAttribute.get(position).attributeLabel);
                }
                // Because of the blank first entry, position 0 means no answer and position i+1
                // corresponds to gridAttributes index i.
                ArrayList<String> categories = new ArrayList<String>();
                // 1st position is empty
                categories.add("");
                for(int i=0;i< listOfAttribute.get(position).gridAttributes.size();i++){
                    categories.add(listOfAttribute.get(position).gridAttributes.get(i).attributeLabel);
                }
                // The app's own item layout renders the drop-down entries.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, R.layout.layout_custom_spinner_dropdown_item, categories);
                spinner.setAdapter(dataAdapter);
                listOfControl.add(spinner);
            }
            else if(listOfAttribute.get(position).linkId1.equals("14")||listOfAttribute.get(position).linkId1.equals("15")) {
                //if 14 then it is date picker
                //if 15 then it is time picker control layout
                view = layoutInflater.inflate(R.layout.layout_textoptions, null);
                // Date and time labels use plain setText, so HTML tags in the label are shown
                // literally here.
                if (!listOfAttribute.get(position).attributeLabel.equals("")) {
                    TextView textView = (TextView) view.findViewById(R.id.txt_option_Numeric);
                    if(listOfAttribute.get(position).forceAndMsgOpt.equals("11"))
                    {
                        textView.setText(listOfAttribute.get(position).attributeLabel + " *");
                    }
                    else {
                        textView.setText(listOfAttribute.get(position).attributeLabel);
                    }
                }
                EditText editText = (EditText) view.findViewById(R.id.editTxt_option_Numeric);
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                // Not focusable, so a tap triggers the click listener to open a picker instead of
                // a keyboard, and the value can only come from the picker.
                editText.setFocusable(false);

                ShapeDrawable shape = new ShapeDrawable(new RectShape());
                shape.getPaint().setColor(Color.GRAY);
                shape.getPaint().setStyle(Paint.Style.STROKE);
                shape.getPaint().setStrokeWidth(3);
                editText.setBackground(shape);
                // The branch is chosen once at build time; the listener captures the same
                // editText, which must be effectively final.
                if (listOfAttribute.get(position).linkId1.equals("14")) // for date picker
                {
                    editText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int yr;
                            int month;
                            int day;

                            // An empty field opens the picker on today's date; otherwise the
                            // stored text is parsed back.
                            if (editText.getText().toString().equals("")) {
                                // Use the current date as the default date in the picker
                                final Calendar c1 = Calendar.getInstance();
                                yr = c1.get(Calendar.YEAR);
                                month = c1.get(Calendar.MONTH);
                                day = c1.get(Calendar.DAY_OF_MONTH);
                            } else {
                                // Expects the dd/MM/yyyy text written by onDateSet; text in
                                // another shape throws on parse or indexing.
                                String[] word = (editText.getText() + "").split("/");
                                day = Integer.parseInt(word[0]);// Day
                                // Calendar and DatePicker months are zero-based, so a stored "03"
                                // becomes index 2.
                                month = Integer.parseInt(word[1]) - 1; // Month
                                yr = Integer.parseInt(word[2]); //year
                            }
                            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                                    new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker view, int year,
                                                              int monthOfYear, int dayOfMonth) {
                                            // Writes two-digit day and month with the month
                                            // shifted back to one-based, so picking day 7 of month
                                            // index 2 produces 07/03 followed by a slash and the
                                            // four-digit year.
                                            editText.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", monthOfYear + 1) + "/" + year);
                                        }
                                    }, yr, month, day);
                            // The dialog is created anew on every tap, always starting from the
                            // field's current value.
                            datePickerDialog.show();
                        }
                    });

                } else if (listOfAttribute.get(position).linkId1.equals("15")) {           //for time picker
                    editText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int mHour;
                            int mMinute;
                            // An empty field opens the picker at the current hour and minute from
                            // Calendar.
                            if (editText.getText().toString().equals("")) {
                                final Calendar c = Calendar.getInstance();
                                mHour = c.get(Calendar.HOUR_OF_DAY);
                                mMinute = c.get(Calendar.MINUTE);
                            } else {
                                // Parses the hour:minute text written by onTimeSet, as 24-hour
                                // values.
                                String[] word = (editText.getText() + "").split(":");
                                mHour = Integer.parseInt(word[0]);
                                mMinute = Integer.parseInt(word[1]);
                            }

                            // The false flag shows a 12-hour clock face, while the callback still
                            // delivers hourOfDay from 0 to 23.
                            TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                    // Numbers are written without padding, so hour 9 and minute 5
                                    // become "9:5", which the split on ':' above reads back as 9
                                    // and 5.
                                    editText.setText(hourOfDay + ":" + minute);
                                }
                            }, mHour, mMinute, false);
                            timePickerDialog.show();
                        }
                    });

                }
                // Date and time rows store the EditText, so callers read the formatted text from
                // it.
                listOfControl.add(editText);
            }
            // Every branch that finishes without returning attaches its row here, in attribute
            // order.
            linearLayout.addView(view);
        }
    }


    /**
     * Returns the live list built by the last getView call, not a copy; it is null before the
     * first call.
     */
    public ArrayList getListOfControl() {
        return listOfControl;
    }


    /**
     * Shows a modal dialog for the open-ended answer tied to one attribute order and option value,
     * preloaded with any answer already saved for the same key.
     */
    protected void promtForOERespose(String attributeOrder, String gridAttribValue) {
        LayoutInflater li = LayoutInflater.from(mContext);
        // The prompt layout must contain textViewForDialog and editTextOE.
        View promptsView = li.inflate(R.layout.layout_openended, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setView(promptsView);
        // Final copies are captured by the OK handler, which runs after this method has returned.
        final String myAttribOrder = attributeOrder;
        final String myGridAttribValue = gridAttribValue;

        final TextView view1 = (TextView) promptsView.findViewById(R.id.textViewForDialog);
        final EditText editTextOE = (EditText) promptsView.findViewById(R.id.editTextOE);

        ShapeDrawable shape=new ShapeDrawable(new RectShape());
        shape.getPaint().setColor(Color.GRAY);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3);
        editTextOE.setBackground(shape);
        GetData getData=new GetData();
        // Looks up an earlier answer for this interview, attribute and option so reopening the
        // dialog shows what was typed before.
        ArrayList<String> lstFieldData=getData.getOEDataForGrid(interviewInfo,attributeOrder,gridAttribValue,ansDbAdapter);
        // Only the first returned entry is used; an empty list leaves the box blank.
        if(lstFieldData.size()!=0) {
        editTextOE.setText(lstFieldData.get(0));
         }

        // Not cancelable, so back and outside taps are ignored and the user must press OK or
        // Cancel.
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Trimmed before the check, so text of only spaces counts as no
                                // response.
                                String openResp = editTextOE.getText().toString().trim();
                                if (openResp .length()==0) {
                                    // An empty answer is not saved; the builder's button closes
                                    // the dialog anyway, and this alert is shown instead.
                                    myMiscellaneousObj.showAlert(mContext, "You didn't take any response");
                                }
                                else{
                                    //save oe response of corresponding response
                                   SaveData saveData=new SaveData();
                                   // Saves under the same interview, attribute order and option
                                   // value used for the lookup, so the next prompt for this option
                                   // preloads it.
                                   saveData.saveOEDataForGrid(interviewInfo,myAttribOrder,myGridAttribValue,openResp,ansDbAdapter);
                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            // Cancel closes the dialog without saving, leaving any earlier stored
                            // answer unchanged.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        // The builder is turned into a dialog and shown at once.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }



}
