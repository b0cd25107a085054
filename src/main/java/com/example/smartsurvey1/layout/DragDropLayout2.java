/*
 * Builds a single drag-and-drop question. The draggable image comes from the first grid attribute
 * of the first attribute, and the one drop target takes its placeholder image and label from the
 * first attribute. getView must run before any drag, because it fills the id and placeholder lists
 * that the drop listener searches and it clears the shared GlobalModule.listOfResponse. A long
 * press starts a drag that carries the pressed view itself. A drop on a registered target moves
 * that view into the target, swaps out the target's placeholder, restores a placeholder in an
 * emptied source, and leaves the image's grid value recorded once against the target attribute's
 * order.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.GlobalModule;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.Response;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class DragDropLayout2  {


    Activity mContext;
    ArrayList<Attribute> listOfAttribute;
    LayoutInflater layoutInflater;
    EditText editTextTotal ;
    LinearLayout linearLayout;
    HashMap<Integer,EditText> listOfEditText;
    ScaleImage scaleImage;
    /**
     * Resource ids of draggable images; position i is also the index into the first attribute's
     * gridAttributes, which is where onDrag reads the value to record.
     */
    ArrayList listOfControlDragImage;
    /**
     * Resource ids of drop-target layouts; position j also indexes listOfAttribute for the
     * response order and listOfControlDropImage for that target's placeholder.
     */
    ArrayList listOfControlTargetLayout;
    /**
     * Placeholder ImageViews, one per target at the same index; a drop into the target removes its
     * placeholder, and it is added back when the target is emptied again.
     */
    ArrayList listOfControlDropImage;
    MyDbAdapter ansDbAdapter;
    InterviewInfo interviewInfo;

    Miscellaneous myMiscellaneousObj;
    public DragDropLayout2(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute,
                           InterviewInfo _interviewInfo, MyDbAdapter _ansDbAdapter)
    {

        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<Integer, EditText>();
        interviewInfo = _interviewInfo;
        ansDbAdapter = _ansDbAdapter;
        scaleImage = new ScaleImage(mContext);
    }

    public void getView()
    {
        listOfControlDragImage = new ArrayList<>();
        listOfControlDropImage = new ArrayList<>();
        listOfControlTargetLayout = new ArrayList<>();

        // The response list is static and shared, so clearing it here removes every entry already
        // in it before this question records its own answers.
        GlobalModule.listOfResponse.clear();
        View rowView = layoutInflater.inflate(R.layout.layout_dragdrop2, null);
        // An empty file name means no draggable image is registered, so the id list stays empty
        // and no drop can ever match.
        if(!listOfAttribute.get(0).gridAttributes.get(0).forceAndMsgOpt.equals(""))
        {
            ImageView imageView = (ImageView)rowView.findViewById(R.id.imageViewDragDrop1);
            File imgFile = new  File(Config.FILE_DIRECTORY_MEDIA+listOfAttribute.get(0).gridAttributes.get(0).forceAndMsgOpt);
            if(imgFile.exists()){
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageView.setImageBitmap(myBitmap);
                // The drag image is scaled to the configured DPI plus 50; IMAGE_DPI must parse as
                // an integer or Integer.parseInt throws NumberFormatException.
                scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI) +50);
            }

            // The view is registered as draggable even when the media file is missing and no
            // bitmap was set.
            listOfControlDragImage.add(R.id.imageViewDragDrop1);
            imageView.setOnLongClickListener(longClickListener);
        }
        if(!listOfAttribute.get(0).forceAndMsgOpt.equals("")) {
            LinearLayout linearLayout = (LinearLayout) rowView.findViewById(R.id.targetLinearLayoutDragDrop1);
            ImageView imageView = (ImageView)rowView.findViewById(R.id.targetImageViewDragDrop1);
            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(0).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageView.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI) +70);
            }
            TextView textView = (TextView)rowView.findViewById(R.id.textViewDragDrop1);
            textView.setText(listOfAttribute.get(0).attributeLabel);

            // INVISIBLE rather than GONE keeps the placeholder's space in the target until a drop
            // removes it.
            imageView.setVisibility(View.INVISIBLE);
            listOfControlTargetLayout.add(R.id.targetLinearLayoutDragDrop1);
            listOfControlDropImage.add(imageView);
            linearLayout.setOnDragListener(dragListener);
        }
        // Here linearLayout is the constructor's container again, because the local of the same
        // name exists only inside the block above.
        linearLayout.addView(rowView);
    }

    View.OnLongClickListener longClickListener= new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {

            // The clip data is empty; the drop listener identifies the dragged view from the local
            // state passed as the third argument, not from the clip.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            view.startDrag(data, shadowBuilder, view, 0);
            // Returning true marks the long click as consumed.
            return true;
        }
    };

    // This defines your drag listener
    View.OnDragListener dragListener = new View.OnDragListener() {

        // v1 is the view receiving the event, a target layout, and v2 is the dragged view taken
        // from the local state.
        public boolean onDrag(View v1, DragEvent event) {
            final int action = event.getAction();
            final View v2 = (View) event.getLocalState();

            // Only ACTION_DROP does any work; every other action, including ACTION_DRAG_STARTED,
            // falls to the final return true, which keeps this target receiving the rest of the
            // drag.
            switch (action) {
                case DragEvent.ACTION_DROP:

                    for(int i =0;i<listOfControlDragImage.size();i++ )
                    {
                        for(int j =0;j<listOfControlTargetLayout.size();j++) {


                            // Matches the pair (dragged image i, target j) by resource id; with
                            // the one image and one target built by getView the only match is i =
                            // 0, j = 0.
                            if(v2.getId()==(int)listOfControlDragImage.get(i)&&v1.getId()==(int)listOfControlTargetLayout.get(j))
                            {
                                // V2 is current drag View
                                // Handle the drop event
                                LinearLayout oldParnet=(LinearLayout)v2.getParent();


                                // k matches only when the image is leaving a registered target,
                                // and k is then used as that source's attribute index.
                                for(int k=0;k<listOfControlTargetLayout.size();k++)
                                {
                                    if(oldParnet.getId()==(int)listOfControlTargetLayout.get(k) )
                                    {
                                        //Old Parent Have Child
                                        if(oldParnet.getChildCount()>1)
                                        {

                                            // When the source target holds more than one child and
                                            // some response carries that source attribute's order,
                                            // every response holding this image's grid value is
                                            // removed before the move.
                                            for(int c=0;c<GlobalModule.listOfResponse.size();c++) {
                                                if(listOfAttribute.get(k).attributeOrder==GlobalModule.listOfResponse.get(c).responseOrder) {


                                                    for (int r = 0; r < GlobalModule.listOfResponse.size(); r++) {
                                                        if (GlobalModule.listOfResponse.get(r).responseValue.equals(listOfAttribute.get(0).gridAttributes.get(i).attributeValue)) {
                                                            GlobalModule.listOfResponse.remove(GlobalModule.listOfResponse.get(r));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }


                                // The view is detached before it is added to the target, because
                                // adding a view that still has a parent throws
                                // IllegalStateException.
                                oldParnet.removeView(v2);
                                LinearLayout targetLinearLayout=(LinearLayout)v1;
                                // Takes out target j's placeholder so the dropped image occupies
                                // its place.
                                targetLinearLayout.removeView((ImageView)listOfControlDropImage.get(j));

                                targetLinearLayout.addView(v2);
                                // A source left with no children gets its placeholder back and
                                // loses this image's response; if the source is not a registered
                                // target, no k matches and nothing is restored.
                                if(oldParnet.getChildCount()==0) {

                                    for (int k = 0; k < listOfControlTargetLayout.size(); k++) {
                                        if (oldParnet.getId() == (int) listOfControlTargetLayout.get(k)) {
                                            // Old parent is now empty: restore its placeholder image
                                            oldParnet.addView((ImageView)listOfControlDropImage.get(k));
                                            for (int r = 0; r < GlobalModule.listOfResponse.size(); r++) {
                                                if (GlobalModule.listOfResponse.get(r).responseValue.equals(listOfAttribute.get(0).gridAttributes.get(i).attributeValue)) {
                                                    GlobalModule.listOfResponse.remove(GlobalModule.listOfResponse.get(r));
                                                }
                                            }
                                        }
                                    }

                                }

                                // Logs the target and image indexes at error level, for example "0
                                // 0" for the single pair.
                                Log.e("DragDropResult",j+" "+i);
                                // Records the grid value of image i against the order of target
                                // attribute j. Any earlier entry for this image is replaced.
                                for (int r = GlobalModule.listOfResponse.size() - 1; r >= 0; r--) {
                                    if (GlobalModule.listOfResponse.get(r).responseValue.equals(listOfAttribute.get(0).gridAttributes.get(i).attributeValue)) {
                                        // Removing by index while walking backward keeps the
                                        // indexes of entries not yet visited valid after each
                                        // removal.
                                        GlobalModule.listOfResponse.remove(r);
                                    }
                                }
                                // For example, dropping image 0 on target 0 adds Response(grid
                                // value of image 0, attributeOrder of attribute 0), so
                                // listOfAttribute needs at least as many entries as there are
                                // targets.
                                GlobalModule.listOfResponse.add(new Response(listOfAttribute.get(0).gridAttributes.get(i).attributeValue, listOfAttribute.get(j).attributeOrder));
                            }
                        }
                    }

                    break;
                default:
                    break;
            }
            return true;
        }
    };



}
