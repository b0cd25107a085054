/*
 * Builds a drag-and-drop question. Up to five images, taken from the first attribute's grid
 * attributes, can be long-pressed and dragged onto up to six drop targets. Each target comes from
 * one attribute and has a label and an invisible placeholder image. getView must run before any
 * drag, because it clears the shared GlobalModule.listOfResponse and fills the id lists the drop
 * handler searches. On each drop the handler moves the image view into the target, puts the
 * placeholder back in a target left empty, and rewrites listOfResponse so the dropped image's
 * value appears in exactly one response, paired with the receiving attribute's attributeOrder.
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

public class DragDropLayout {
    Activity mContext;
    LinearLayout linearLayout;
    HashMap<Integer, EditText> listOfEditText;
    LayoutInflater layoutInflater;
    ArrayList<Attribute> listOfAttribute;
    EditText editTextTotal;
    /**
     * Resource ids of the drag images whose slot has a file name, in grid order. The drop handler
     * only reacts to dragged views whose id is listed here.
     */
    ArrayList listOfControlDragImage;
    /**
     * Placeholder ImageViews of the targets that were set up. Each sits at the same index as its
     * layout id in listOfControlTargetLayout because both are appended in the same step, and the
     * drop handler relies on that pairing.
     */
    ArrayList listOfControlDropImage;
    /**
     * Resource ids of the target layouts that were set up, in attribute order. A drop on a view
     * not listed here matches no entry and changes nothing.
     */
    ArrayList listOfControlTargetLayout;
    Miscellaneous myMiscellaneousObj;
    InterviewInfo interviewInfo;
    ScaleImage scaleImage;

    MyDbAdapter ansDbAdapter;

    /**
     * Only stores references and creates the image scaler; nothing is inflated or given listeners
     * until getView runs.
     */
    public DragDropLayout(Activity context, LinearLayout _linearLayout,
                          ArrayList<Attribute> _listOfAttribute, InterviewInfo _interviewInfo, MyDbAdapter _ansDbAdapter) {
        this.listOfAttribute = _listOfAttribute;
        this.mContext = context;
        this.linearLayout = _linearLayout;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listOfEditText = new HashMap<Integer, EditText>();
        this.interviewInfo = _interviewInfo;
        this.ansDbAdapter = _ansDbAdapter;
        scaleImage = new ScaleImage(mContext);
    }

    /**
     * Every slot is read by fixed index, so this needs at least six attributes and at least five
     * grid attributes on the first one; a shorter list throws IndexOutOfBoundsException. Each call
     * clears the global responses and appends one more inflated view to the container.
     */
    public void getView() {
        listOfControlDragImage = new ArrayList<Integer>();
        listOfControlDropImage = new ArrayList<ImageView>();
        listOfControlTargetLayout = new ArrayList<Integer>();

        // The drop bookkeeping searches this shared list by value and by order, so entries left
        // from an earlier call would be mixed in.
        GlobalModule.listOfResponse.clear();

        View view = layoutInflater.inflate(R.layout.layout_dragdrop, null);


        // An empty forceAndMsgOpt means the slot has no image: it gets no listener and no id
        // entry, so it can't be dragged. A non-empty value is a file name under
        // Config.FILE_DIRECTORY_MEDIA. If that file is missing, the view gets no bitmap but is
        // still registered and draggable.
        if (!listOfAttribute.get(0).gridAttributes.get(0).forceAndMsgOpt.equals("")) {
            ImageView imageViewDragDrop = (ImageView) view.findViewById(R.id.imageViewDragDrop1);
            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(0).gridAttributes.get(0).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageViewDragDrop.setImageBitmap(myBitmap);
                // Config.IMAGE_DPI is parsed for every image, so a non-numeric setting throws
                // NumberFormatException here.
                scaleImage.scaleMyImage(imageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            // The drop handler maps the dragged view's id back to its grid attribute index to
            // pick the answer value.
            listOfControlDragImage.add(R.id.imageViewDragDrop1);
            imageViewDragDrop.setOnLongClickListener(longClickListener);
        }

        // Slots two to five repeat the first slot with their own view ids and grid indices 1 to 4.
        // gridIndexOf must list these ids in the same order.
        if (!listOfAttribute.get(0).gridAttributes.get(1).forceAndMsgOpt.equals("")) {
            ImageView imageViewDragDrop = (ImageView) view.findViewById(R.id.imageViewDragDrop2);
            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(0).gridAttributes.get(1).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(imageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            listOfControlDragImage.add(R.id.imageViewDragDrop2);
            imageViewDragDrop.setOnLongClickListener(longClickListener);
        }

        if (!listOfAttribute.get(0).gridAttributes.get(2).forceAndMsgOpt.equals("")) {
            ImageView imageViewDragDrop = (ImageView) view.findViewById(R.id.imageViewDragDrop3);
            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(0).gridAttributes.get(2).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(imageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            listOfControlDragImage.add(R.id.imageViewDragDrop3);
            imageViewDragDrop.setOnLongClickListener(longClickListener);
        }

        if (!listOfAttribute.get(0).gridAttributes.get(3).forceAndMsgOpt.equals("")) {
            ImageView imageViewDragDrop = (ImageView) view.findViewById(R.id.imageViewDragDrop4);
            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(0).gridAttributes.get(3).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(imageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            listOfControlDragImage.add(R.id.imageViewDragDrop4);
            imageViewDragDrop.setOnLongClickListener(longClickListener);
        }

        if (!listOfAttribute.get(0).gridAttributes.get(4).forceAndMsgOpt.equals("")) {
            ImageView imageViewDragDrop = (ImageView) view.findViewById(R.id.imageViewDragDrop5);
            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(0).gridAttributes.get(4).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(imageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            listOfControlDragImage.add(R.id.imageViewDragDrop5);
            imageViewDragDrop.setOnLongClickListener(longClickListener);
        }

        // Target k (0 to 5) comes from listOfAttribute.get(k): its file name fills the placeholder
        // image and its attributeLabel fills the caption. An empty name leaves the target without
        // a drag listener, so nothing can be dropped there.
        if (!listOfAttribute.get(0).forceAndMsgOpt.equals("")) {
            LinearLayout targetLinearLayoutDragDrop = (LinearLayout) view.findViewById(R.id.targetLinearLayoutDragDrop1);
            ImageView targetImageViewDragDrop = (ImageView) view.findViewById(R.id.targetImageViewDragDrop1);

            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(0).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                targetImageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(targetImageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            TextView textViewDragDrop = (TextView) view.findViewById(R.id.textViewDragDrop1);
            textViewDragDrop.setText(listOfAttribute.get(0).attributeLabel);
            // INVISIBLE rather than GONE keeps the placeholder's space in the layout, so an empty
            // target keeps its size.
            targetImageViewDragDrop.setVisibility(View.INVISIBLE);
            // The id and the placeholder are appended together, which keeps the two lists
            // index-aligned. For example, if the first target is skipped, the second target's id
            // and placeholder both sit at index 0.
            listOfControlTargetLayout.add(R.id.targetLinearLayoutDragDrop1);
            listOfControlDropImage.add(targetImageViewDragDrop);
            targetLinearLayoutDragDrop.setOnDragListener(dragListener);
        }



        // Targets two to six repeat this with their own ids. targetIndexOf must list the layout
        // ids in this order so that its result equals the attribute index.
        if (!listOfAttribute.get(1).forceAndMsgOpt.equals("")) {
            LinearLayout targetLinearLayoutDragDrop = (LinearLayout) view.findViewById(R.id.targetLinearLayoutDragDrop2);
            ImageView targetImageViewDragDrop = (ImageView) view.findViewById(R.id.targetImageViewDragDrop2);

            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(1).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                targetImageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(targetImageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            TextView textViewDragDrop = (TextView) view.findViewById(R.id.textViewDragDrop2);
            textViewDragDrop.setText(listOfAttribute.get(1).attributeLabel);
            targetImageViewDragDrop.setVisibility(View.INVISIBLE);
            listOfControlTargetLayout.add(R.id.targetLinearLayoutDragDrop2);
            listOfControlDropImage.add(targetImageViewDragDrop);
            targetLinearLayoutDragDrop.setOnDragListener(dragListener);
        }

        if (!listOfAttribute.get(2).forceAndMsgOpt.equals("")) {
            LinearLayout targetLinearLayoutDragDrop = (LinearLayout) view.findViewById(R.id.targetLinearLayoutDragDrop3);
            ImageView targetImageViewDragDrop = (ImageView) view.findViewById(R.id.targetImageViewDragDrop3);

            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(2).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                targetImageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(targetImageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            TextView textViewDragDrop = (TextView) view.findViewById(R.id.textViewDragDrop3);
            textViewDragDrop.setText(listOfAttribute.get(2).attributeLabel);
            targetImageViewDragDrop.setVisibility(View.INVISIBLE);
            listOfControlTargetLayout.add(R.id.targetLinearLayoutDragDrop3);
            listOfControlDropImage.add(targetImageViewDragDrop);
            targetLinearLayoutDragDrop.setOnDragListener(dragListener);
        }

        if (!listOfAttribute.get(3).forceAndMsgOpt.equals("")) {
            LinearLayout targetLinearLayoutDragDrop = (LinearLayout) view.findViewById(R.id.targetLinearLayoutDragDrop4);
            ImageView targetImageViewDragDrop = (ImageView) view.findViewById(R.id.targetImageViewDragDrop4);

            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(3).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                targetImageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(targetImageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            TextView textViewDragDrop = (TextView) view.findViewById(R.id.textViewDragDrop4);
            textViewDragDrop.setText(listOfAttribute.get(3).attributeLabel);
            targetImageViewDragDrop.setVisibility(View.INVISIBLE);
            listOfControlTargetLayout.add(R.id.targetLinearLayoutDragDrop4);
            listOfControlDropImage.add(targetImageViewDragDrop);
            targetLinearLayoutDragDrop.setOnDragListener(dragListener);
        }

        if (!listOfAttribute.get(4).forceAndMsgOpt.equals("")) {
            LinearLayout targetLinearLayoutDragDrop = (LinearLayout) view.findViewById(R.id.targetLinearLayoutDragDrop5);
            ImageView targetImageViewDragDrop = (ImageView) view.findViewById(R.id.targetImageViewDragDrop5);

            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(4).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                targetImageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(targetImageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            TextView textViewDragDrop = (TextView) view.findViewById(R.id.textViewDragDrop5);
            textViewDragDrop.setText(listOfAttribute.get(4).attributeLabel);
            targetImageViewDragDrop.setVisibility(View.INVISIBLE);
            listOfControlTargetLayout.add(R.id.targetLinearLayoutDragDrop5);
            listOfControlDropImage.add(targetImageViewDragDrop);
            targetLinearLayoutDragDrop.setOnDragListener(dragListener);
        }

        if (!listOfAttribute.get(5).forceAndMsgOpt.equals("")) {
            LinearLayout targetLinearLayoutDragDrop = (LinearLayout) view.findViewById(R.id.targetLinearLayoutDragDrop6);
            ImageView targetImageViewDragDrop = (ImageView) view.findViewById(R.id.targetImageViewDragDrop6);

            File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(5).forceAndMsgOpt);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                targetImageViewDragDrop.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(targetImageViewDragDrop, Integer.parseInt(Config.IMAGE_DPI));
            }
            TextView textViewDragDrop = (TextView) view.findViewById(R.id.textViewDragDrop6);
            textViewDragDrop.setText(listOfAttribute.get(5).attributeLabel);
            targetImageViewDragDrop.setVisibility(View.INVISIBLE);
            listOfControlTargetLayout.add(R.id.targetLinearLayoutDragDrop6);
            listOfControlDropImage.add(targetImageViewDragDrop);
            targetLinearLayoutDragDrop.setOnDragListener(dragListener);
        }


        // All slots live in one inflated view, which is added once per call.
        linearLayout.addView(view);
    }

    /**
     * The dragged view itself is passed as the drag's local state, which is how the drop handler
     * learns which image moved. The clip data is empty because nothing reads it. Returning true
     * consumes the long press.
     */
    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            v.startDrag(data, shadowBuilder, v, 0);
            return true;
        }
    };

    /**
     * Returns true for every event, including ACTION_DRAG_STARTED, which the platform requires for
     * this view to go on receiving the later drop. Only ACTION_DROP changes anything.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            int dragEvent = event.getAction();

            // Get a reference to the View involved in the operation
            View draggedView = (View) event.getLocalState();


            switch (dragEvent) {

                case DragEvent.ACTION_DROP:

                    // The nested scan finds the registered image id and target id of this drop.
                    // The ids in each list are distinct, so at most one pair matches and the body
                    // runs at most once per drop.
                    for (int msgId = 0; msgId < listOfControlDragImage.size(); msgId++) {
                        for (int targetId = 0; targetId < listOfControlTargetLayout.size(); targetId++) {
                            if (draggedView.getId() == (int) listOfControlDragImage.get(msgId) && v.getId() == (int) listOfControlTargetLayout.get(targetId)) {

                                // For this cast to hold, each drag image's parent must be a
                                // LinearLayout, both in the inflated layout and inside a target.
                                LinearLayout oldParnet = (LinearLayout) draggedView.getParent();

                                for (int i = 0; i < listOfControlTargetLayout.size(); i++) {
                                    // This clean-up only runs when the image leaves a target that
                                    // still holds another view besides it.
                                    if (oldParnet.getId() == (int) listOfControlTargetLayout.get(i) && oldParnet.getChildCount() > 1) {
                                        // Drop the response already recorded for the dragged image
                                        for (int j = 0; j < GlobalModule.listOfResponse.size(); j++) {
                                            // Matches by order of the attribute behind the old
                                            // target, then removes every response
                                            // whose value equals the dragged image's value.
                                            if(listOfAttribute.get(targetIndexOf(oldParnet.getId())).attributeOrder == GlobalModule.listOfResponse.get(j).responseOrder){
                                                for (int k = 0; k < GlobalModule.listOfResponse.size(); k++) {
                                                    if (GlobalModule.listOfResponse.get(k).responseValue.equals(listOfAttribute.get(0).gridAttributes.get(gridIndexOf(draggedView.getId())).attributeValue)) {
                                                        // Stepping back after a removal keeps the element
                                                        // that moves into slot k in the scan.
                                                        GlobalModule.listOfResponse.remove(GlobalModule.listOfResponse.get(k));
                                                        k--;
                                                    }
                                                }
                                            }
                                        }



                                    }
                                }

                                // The image must be detached before the addView below, because the
                                // platform rejects adding a view that already has a parent.
                                oldParnet.removeView(draggedView);
                                // Get dropped view's LinearLayout and cast
                                LinearLayout containView = (LinearLayout) v;

                                // Removing the receiving target's placeholder makes room for the
                                // image. The same placeholder instance is added back if this
                                // target later empties when an image is dragged out.
                                containView.removeView((ImageView) listOfControlDropImage.get(targetId));

                                // A target can hold several images; each drop appends one more
                                // child.
                                containView.addView(draggedView);
                                // Only an old parent left with no children gets its placeholder
                                // back. For example, if image "B" is the only child of the first
                                // target and moves to the third, the first target becomes empty
                                // here.
                                if (oldParnet.getChildCount() == 0) {
                                    for (int i = 0; i < listOfControlTargetLayout.size(); i++) {
                                        if (oldParnet.getId() == (int) listOfControlTargetLayout.get(i)) {
                                            // Because the placeholder list is index-aligned with
                                            // listOfControlTargetLayout, index i picks this
                                            // target's own placeholder.
                                            oldParnet.addView((ImageView) listOfControlDropImage.get(i));

                                            // Responses carrying the moved image's value are
                                            // cleared from the emptied target's bookkeeping before
                                            // the new response is recorded below.
                                            for (int k = 0; k < GlobalModule.listOfResponse.size(); k++) {
                                                if (GlobalModule.listOfResponse.get(k).responseValue.equals(listOfAttribute.get(0).gridAttributes.get(gridIndexOf(draggedView.getId())).attributeValue)) {
                                                    GlobalModule.listOfResponse.remove(GlobalModule.listOfResponse.get(k));
                                                }
                                            }



                                        }
                                    }
                                }



                                // Logs the matched positions within the two lists, not the
                                // resource ids.
                                Log.e("DragDropResult",targetId+" "+msgId);
                                // Each drop records the image's attributeValue with the
                                // attributeOrder of the receiving target, for example grid value
                                // "A" dropped on target 2 stores ("A", attribute 2's order). Any
                                // earlier entry for this image is replaced.
                                for (int k = GlobalModule.listOfResponse.size() - 1; k >= 0; k--) {
                                    if (GlobalModule.listOfResponse.get(k).responseValue.equals(listOfAttribute.get(0).gridAttributes.get(gridIndexOf(draggedView.getId())).attributeValue)) {
                                        GlobalModule.listOfResponse.remove(k);
                                    }
                                }
                                // gridIndexOf maps the image id to its grid attribute.
                                // targetIndexOf maps the target layout id to the attribute that
                                // built it, since target k was created from
                                // listOfAttribute.get(k).
                                GlobalModule.listOfResponse.add(new Response(listOfAttribute.get(0).gridAttributes.get(gridIndexOf(draggedView.getId())).attributeValue, listOfAttribute.get(targetIndexOf(v.getId())).attributeOrder));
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

    /**
     * Position of a drag image id among the five slots, 0 to 4, matching the gridAttributes index
     * used in getView; any other id gives -1.
     */
    private int gridIndexOf(int viewId) {
        int[] ids = {R.id.imageViewDragDrop1, R.id.imageViewDragDrop2, R.id.imageViewDragDrop3,
                R.id.imageViewDragDrop4, R.id.imageViewDragDrop5};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == viewId) return i;
        }
        return -1;
    }

    /**
     * Position of a target layout id among the six targets, 0 to 5, equal to the listOfAttribute
     * index that built that target; any other id gives -1.
     */
    private int targetIndexOf(int viewId) {
        int[] ids = {R.id.targetLinearLayoutDragDrop1, R.id.targetLinearLayoutDragDrop2, R.id.targetLinearLayoutDragDrop3,
                R.id.targetLinearLayoutDragDrop4, R.id.targetLinearLayoutDragDrop5, R.id.targetLinearLayoutDragDrop6};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == viewId) return i;
        }
        return -1;
    }
}
