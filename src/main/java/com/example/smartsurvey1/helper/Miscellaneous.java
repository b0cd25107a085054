/*
 * Helpers used during an interview: alerts callable from any thread, numbers spelled as English
 * words, per-respondent question reordering, mapping answer controls back to option values, and
 * deleting open-ended or orphaned answers. Two of the database helpers close the adapter they are
 * given, which works because MyDbAdapter reopens on next use. Control lists must be built in the
 * same order as the attribute lists.
 */
package com.example.smartsurvey1.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.example.smartsurvey1.dbhandler.MyDbAdapter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class Miscellaneous {

    /**
     * Words for 0 to 19, indexed by value; also used for single digits after the point.
     */
    private static final String[] UNITS = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
    /**
     * Indexed by the tens digit; slots 0 and 1 stay empty because numbers below 20 come from
     * UNITS.
     */
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};

    /**
     * Shows the message in a dialog with an Ok button. Callable from any thread; a context that is
     * not an activity cannot hold a dialog, so the message is shown as a toast there.
     */
    public void showAlert(final Context context, final String message) {
        // Dialogs must be built on the main thread, so a call from another thread reposts itself
        // there and returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showAlert(context, message);
                }
            });
            return;
        }
        if (context instanceof Activity) {
            AlertDialog.Builder alrt = new AlertDialog.Builder(context);
            alrt.setMessage(message);
            alrt.setPositiveButton("Ok", null);
            Config.globalAlertDialog = alrt.show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /** Spells out a number in English words, e.g. "25" gives "twenty five"; other text comes back as it is. */
    public String getNumberToText(String value) {
        try {
            // Example: " -12.05" trims to "-12.05", the whole part -12 gives "minus twelve", and
            // the digits 0 and 5 give "minus twelve point zero five".
            String[] parts = value.trim().split("\\.");
            // Non-numeric text, a non-digit after the point (its index falls outside UNITS), null,
            // or Long.MIN_VALUE (which stays negative when negated) throws, and the input is
            // returned unchanged.
            long number = Long.parseLong(parts[0]);
            String text = number < 0 ? "minus " + getWords(-number) : getWords(number);
            if (parts.length > 1) {
                text = text + " point";
                for (char digit : parts[1].toCharArray()) {
                    text = text + " " + UNITS[digit - '0'];
                }
            }
            return text;
        } catch (RuntimeException e) {
            return value;
        }
    }

    /**
     * Recurses from the largest scale down: 1234567 gives "one million" plus the words for 234567,
     * which gives "two hundred thirty four thousand five hundred sixty seven". A trillion or more
     * stays in billions, e.g. 2000000000000 gives "two thousand billion".
     */
    private String getWords(long number) {
        if (number < 20) {
            return UNITS[(int) number];
        }
        if (number < 100) {
            return TENS[(int) (number / 10)] + (number % 10 == 0 ? "" : " " + UNITS[(int) (number % 10)]);
        }
        long[] scales = {1000000000L, 1000000L, 1000L, 100L};
        String[] names = {"billion", "million", "thousand", "hundred"};
        for (int i = 0; i < scales.length; i++) {
            if (number >= scales[i]) {
                long rest = number % scales[i];
                return getWords(number / scales[i]) + " " + names[i] + (rest == 0 ? "" : " " + getWords(rest));
            }
        }
        return "";
    }

    /**
     * Permutes T_Question.OrderTag inside each block of questions that share a RandomBlock value. The
     * order depends only on the respondent id (seeded like GetData's option randomisation) and on the
     * script, so a resume or back-check of the same respondent sees the same order.
     */
    public void updateQDBForRandomization(String respondentId, MyDbAdapter quesDbAdapter) {
        try {
            // LinkedHashMap keeps blocks in the order the query returns them, so random draws are
            // spent on the blocks in the same order on every run.
            Map<String, ArrayList<String>> listOfBlockQid = new LinkedHashMap<>();
            Map<String, ArrayList<Integer>> listOfBlockOrder = new LinkedHashMap<>();
            // Sorting by QId makes every shuffle start from the same list; questions whose
            // RandomBlock is empty or NULL keep their place.
            Cursor crsr = quesDbAdapter.getData("SELECT RandomBlock, QId, OrderTag FROM T_Question WHERE RandomBlock<>'' ORDER BY RandomBlock, QId");
            while (crsr.moveToNext()) {
                String block = crsr.getString(0);
                if (!listOfBlockQid.containsKey(block)) {
                    listOfBlockQid.put(block, new ArrayList<String>());
                    listOfBlockOrder.put(block, new ArrayList<Integer>());
                }
                listOfBlockQid.get(block).add(crsr.getString(1));
                listOfBlockOrder.get(block).add(crsr.getInt(2));
            }
            crsr.close();
            // The seed is the number after the first 12 characters of the respondent id; an id
            // that is shorter or not numeric there throws before any update, and the order stays
            // unchanged.
            Random random = new Random(Integer.parseInt(respondentId.substring(12)));
            random.nextInt(); // the first draw of a small seed hardly varies: a two-question block would never swap
            for (String block : listOfBlockQid.keySet()) {
                ArrayList<String> listOfQid = listOfBlockQid.get(block);
                ArrayList<Integer> listOfOrder = listOfBlockOrder.get(block);
                // The block's own OrderTag values are sorted and handed back to the shuffled
                // questions, so tags 4, 5 and 6 stay 4, 5 and 6 but may land on different QIds.
                Collections.sort(listOfOrder);
                Collections.shuffle(listOfQid, random);
                for (int i = 0; i < listOfQid.size(); i++) {
                    quesDbAdapter.setData("UPDATE T_Question SET OrderTag=? WHERE QId=?", new Object[]{listOfOrder.get(i), listOfQid.get(i)});
                }
            }
        } catch (Exception e) {
            Log.e("Miscellaneous", "updateQDBForRandomization", e);
        }
        // The adapter is closed even after an error; its next use reopens the file.
        quesDbAdapter.close();
    }

    public void deleteOpenendedData(InterviewInfo interviewInfo, String attribValue, MyDbAdapter ansDbAdapter) {
        deleteOpenended(interviewInfo, interviewInfo.sQId, attribValue, ansDbAdapter);
    }

    public void deleteOpenendedDataForGrid(InterviewInfo interviewInfo, String attribOrder, String gridAttributeValue, MyDbAdapter ansDbAdapter) {
        // Grid rows store open-ended text under QId_attributeOrder, e.g. Q5 row 3 as Q5_3.
        deleteOpenended(interviewInfo, interviewInfo.sQId + "_" + attribOrder, gridAttributeValue, ansDbAdapter);
    }

    private void deleteOpenended(InterviewInfo interviewInfo, String qId, String attribValue, MyDbAdapter ansDbAdapter) {
        try {
            ansDbAdapter.setData("DELETE FROM T_RespOpenended WHERE ProjectId=? AND RespondentId=? AND QId=? AND AttributeValue=?",
                    new Object[]{interviewInfo.sProjectId, interviewInfo.sRespondentId, qId, attribValue});
        } catch (SQLException e) {
            Log.e("Miscellaneous", "deleteOpenended", e);
        }
    }

    /** The value of the option whose check box is cb; the controls line up with the options. */
    public String getAttributeValueForCheckBox(ArrayList listOfControl, ArrayList<Attribute> listOfAttribute, CheckBox cb) {
        // indexOf matches by equals, so cb must be a control held in listOfControl; if it is
        // absent, get(-1) throws IndexOutOfBoundsException.
        return listOfAttribute.get(listOfControl.indexOf(cb)).attributeValue;
    }

    /** "attributeOrder,gridValue" of the radio button rb inside the radio group of its option row. */
    public String getAttributeValueForRadioButton(ArrayList listOfControl, ArrayList<Attribute> listOfAttribute, RadioButton rb) {
        // listOfControl holds the radio group, and the button's index among the group's children
        // picks the grid column, so the group must hold only its buttons, in grid order.
        RadioGroup radioGroup = (RadioGroup) rb.getParent();
        Attribute attribute = listOfAttribute.get(listOfControl.indexOf(radioGroup));
        return attribute.attributeOrder + "," + attribute.gridAttributes.get(radioGroup.indexOfChild(rb)).attributeValue;
    }

    /**
     * "attributeOrder,gridOrder,gridValue" of the check box cb. listOfGridControlList holds one list
     * of check boxes per option row; where only some options have check boxes (the compound form),
     * the lists belong to the options whose control is a check-box group (linkId1 "2"), in order.
     */
    public String getAttributeValueForGridCheckBox(ArrayList<Attribute> listOfAttribute, ArrayList<ArrayList> listOfGridControlList,
                                                   ArrayList<GridAttribute> listOfGridAttribute, CheckBox cb) {
        ArrayList<Attribute> listOfRowAttribute = listOfAttribute;
        // With fewer control lists than options, only options whose linkId1 is "2" get rows; e.g.
        // options A(2), B(1) and C(2) give rows for A and C, so list 1 maps to C.
        if (listOfGridControlList.size() != listOfAttribute.size()) {
            listOfRowAttribute = new ArrayList<>();
            for (Attribute attribute : listOfAttribute) {
                if (attribute.linkId1.equals("2")) {
                    listOfRowAttribute.add(attribute);
                }
            }
        }
        for (int i = 0; i < listOfGridControlList.size(); i++) {
            int j = listOfGridControlList.get(i).indexOf(cb);
            if (j >= 0) {
                GridAttribute gridAttribute = listOfRowAttribute.get(i).gridAttributes.get(j);
                return listOfRowAttribute.get(i).attributeOrder + "," + gridAttribute.attributeOrder + "," + gridAttribute.attributeValue;
            }
        }
        // An empty string means cb is in none of the lists.
        return "";
    }

    /**
     * Removes answers and open-ended answers that belong to no interview: no list, sync or report
     * reads them any more. Interview rows themselves are kept.
     */
    public void cleanData(MyDbAdapter ansDbAdapter) throws SQLException {
        // %1$s puts the table name in both places in the correlated subquery, so one text serves
        // both tables.
        String orphan = " WHERE NOT EXISTS (SELECT 1 FROM T_InterviewInfo i WHERE i.ProjectId=%1$s.ProjectId AND i.RespondentId=%1$s.RespondentId)";
        ansDbAdapter.setData("DELETE FROM T_RespAnswer" + String.format(orphan, "T_RespAnswer"));
        ansDbAdapter.setData("DELETE FROM T_RespOpenended" + String.format(orphan, "T_RespOpenended"));
        ansDbAdapter.close();
    }
}
