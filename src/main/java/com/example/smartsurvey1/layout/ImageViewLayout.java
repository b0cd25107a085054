/*
 * Shows images in one of two modes, chosen by whether the constructor received a non-empty image
 * path. With a path, one row is inflated for that file and appended; if the file is missing, an
 * alert is shown and nothing is added. With an empty path, one row is appended for each attribute,
 * showing the media file and label the attribute names when those are non-empty. getListOfControl
 * then returns the image views that were set up. In path mode the control list is never created,
 * so getListOfControl returns null.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageViewLayout  {


    Activity mContext;
    ArrayList<Attribute> listOfAttribute;
    LayoutInflater layoutInflater;
    EditText editTextTotal ;
    LinearLayout linearLayout;
    HashMap<Integer,EditText> listOfEditText;
    String imagePath;
    ScaleImage scaleImage;
    ArrayList listOfControl;

    Miscellaneous myMiscellaneousObj;
    public ImageViewLayout(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute,String _imagePath)
    {

        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<Integer, EditText>();
        // Must be non-null, since getView calls equals on it; an empty string selects the
        // per-attribute mode.
        imagePath = _imagePath;
        scaleImage = new ScaleImage(mContext);
        myMiscellaneousObj = new Miscellaneous();
    }
    public void getView()
    {
        if(!imagePath.equals("")) {
            View view = layoutInflater.inflate(R.layout.layout_imageview, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView2);
            File imgFile  = new File(imagePath);
            if(imgFile.exists()){
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageView.setImageBitmap(myBitmap);

                // The image is scaled to IMAGE_DPI with no offset, which must parse as an integer.
                scaleImage.scaleMyImage(imageView,Integer.parseInt(Config.IMAGE_DPI));
            }else{
                myMiscellaneousObj.showAlert(mContext,"Media file Missing");
                // Returning here skips addView, so a missing file leaves no row in the container.
                return ;
            }
            linearLayout.addView(view);
        }
      else{
            listOfControl = new ArrayList();
            for(int i = 0;i<listOfAttribute.size();i++){
                // A row is inflated and added for every attribute, even one whose image name and
                // label are both empty.
                View rowView = layoutInflater.inflate(R.layout.layout_imageview, null);
                if(!listOfAttribute.get(i).forceAndMsgOpt.equals("")){
                    ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView2);
                    File imgFile  = new File(Config.FILE_DIRECTORY_MEDIA+listOfAttribute.get(i).forceAndMsgOpt);
                    if(imgFile.exists()){
                        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                        imageView.setImageBitmap(myBitmap);
                        scaleImage.scaleMyImage(imageView,Integer.parseInt(Config.IMAGE_DPI));
                    }
                    // The view is listed even when its file is missing and no bitmap was set, so
                    // list positions follow attributes with a non-empty file name, not the files
                    // found.
                    listOfControl.add(imageView);
                }

                // With an empty label the text view keeps whatever text the inflated layout gives
                // it.
                if(!listOfAttribute.get(i).attributeLabel.equals("")){
                    TextView label  = (TextView)rowView.findViewById(R.id.txt_image_name);
                    label.setText(listOfAttribute.get(i).attributeLabel);
                }

                linearLayout.addView(rowView);
            }

        }
    }
    public ArrayList getListOfControl() {
        return  listOfControl;
    }

}
