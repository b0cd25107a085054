/*
 * Validates one on-screen survey answer and, when it passes, copies it into the shared list
 * GlobalModule.listOfResponse or GlobalModule.listOfGridResponse. Each public check method handles
 * one layout of controls. It receives the controls in display order along with an Attribute list
 * at matching indexes, resets its target list, reads the controls, and returns true, or shows an
 * alert through Miscellaneous and returns false. The check-box and drop-down checks may narrow the
 * min/max counts held in InterviewInfo in place. The radio and check-box checks also look up
 * stored open-ended rows through MyDbAdapter. A failed check can leave the target list partly
 * filled, so callers should read it only after a true result.
 */
package com.example.smartsurvey1.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.example.smartsurvey1.dbhandler.MyDbAdapter;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class CheckData {

		/**
		 * Context passed to every alert shown when a check fails.
		 */
		Context myContext;
		/**
		 * Shows the alerts and, for open-ended options, deletes stored open-ended text.
		 */
		Miscellaneous myMiscellaneousObj = new Miscellaneous();

		public CheckData(Context context) {
			myContext=context;
		}
			
		/**
		 * Single-choice check. listOfControl holds RadioButtons, and button i matches
		 * listOfAttribute i. The first checked button ends the scan and becomes the only response.
		 * An empty control list returns false without any alert.
		 */
		public boolean checkDataForRadioButton(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute,InterviewInfo interviewInfo, MyDbAdapter ansDbAdapter) {
			
			// Reset before any early return, so responses from an earlier call never survive this
			// one.
			GlobalModule.listOfResponse = new ArrayList<Response>();
			
			if(listOfControl.size()==0){
				return false;
			}
			
			for (int i = 0; i < listOfControl.size(); i++) {
				RadioButton radioButton= (RadioButton) listOfControl.get(i);
				
				// A non-empty takenOpenended marks an option that also needs typed open-ended text
				// stored in the database.
				if(listOfAttribute.get(i).takenOpenended!=null && !listOfAttribute.get(i).takenOpenended.equals("")){
					
						if(radioButton.isChecked()){
							
							// A selected open-ended option passes only when exactly one stored
							// open-ended row exists for it; checkDataforOE shows its own alert
							// otherwise.
							if(!checkDataforOE(interviewInfo,listOfAttribute.get(i).attributeValue, ansDbAdapter)){
								return false;
							}
							GlobalModule.listOfResponse.add(new Response(listOfAttribute.get(i).attributeValue,listOfAttribute.get(i).attributeOrder));
							return true;
						}else{
							
							// Unchecked open-ended options lose any stored text, so switching
							// answers leaves no stale row. Options after the first checked button
							// are never reached by the scan.
							myMiscellaneousObj.deleteOpenendedData(interviewInfo, listOfAttribute.get(i).attributeValue, ansDbAdapter);
						}
				}else{
	
						if(radioButton.isChecked()){
							GlobalModule.listOfResponse.add(new Response(listOfAttribute.get(i).attributeValue,listOfAttribute.get(i).attributeOrder));
							return true;
						}		
				}
			}
			
			// Reached only when no button in the list is checked.
			myMiscellaneousObj.showAlert(myContext, "Response should be taken");
			return false;
			
		}
		
		/**
		 * Multiple-choice check. Every checked box becomes a response with its attribute's value
		 * and order, and then the count and exclusive rules are applied. Open-ended options follow
		 * the same stored-row rule as the radio check, and unchecked ones have their stored text
		 * deleted.
		 */
		public boolean checkDataForCheckBox(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute,InterviewInfo interviewInfo, MyDbAdapter ansDbAdapter) {
			
			GlobalModule.listOfResponse = new ArrayList<Response>();
			
			if(listOfControl.size()==0){
				return false;
			}
			
			for (int i = 0; i < listOfControl.size(); i++) {
				
				CheckBox checkBox= (CheckBox) listOfControl.get(i);
				
        if (listOfAttribute.get(i).takenOpenended != null && !listOfAttribute.get(i).takenOpenended.equals("")) {
					
					if(checkBox.isChecked()){
						if(!checkDataforOE(interviewInfo,listOfAttribute.get(i).attributeValue, ansDbAdapter)){
							return false;
						}
						GlobalModule.listOfResponse.add(new Response(listOfAttribute.get(i).attributeValue,listOfAttribute.get(i).attributeOrder));
					}
					else{
						myMiscellaneousObj.deleteOpenendedData(interviewInfo, listOfAttribute.get(i).attributeValue, ansDbAdapter);
					}		
			}else{
						
						if(checkBox.isChecked()){
							GlobalModule.listOfResponse.add(new Response(listOfAttribute.get(i).attributeValue,listOfAttribute.get(i).attributeOrder));
						}
			}
			
			}
			
			// Example: with 4 options, sMinResponse "1" and sMaxResponse "9", the max is narrowed
			// to "4" on interviewInfo itself, so the alert and any later call see the narrowed
			// value; 2 checked boxes then pass. Non-numeric limits throw, because this method has
			// no catch.
			if(GlobalModule.listOfResponse.size()>0){
				
				if(listOfAttribute.size()<Integer.parseInt(interviewInfo.sMaxResponse)){
					interviewInfo.sMaxResponse=""+listOfAttribute.size();
				}
				if(listOfAttribute.size()<Integer.parseInt(interviewInfo.sMinResponse)){
					interviewInfo.sMinResponse=""+listOfAttribute.size();
				}
				
			      if(GlobalModule.listOfResponse.size() >= Integer.parseInt(interviewInfo.sMinResponse) && GlobalModule.listOfResponse.size() <= Integer.parseInt(interviewInfo.sMaxResponse)){
			    	  
			    	  // An option whose isExclusive is "1" may only be chosen alone. If its value
			    	  // appears among two or more responses, the check fails.
			    	  for(int i=0;i<listOfAttribute.size();i++){

							if(listOfAttribute.get(i).isExclusive.equals("1")){

								for(int j=0;j<GlobalModule.listOfResponse.size();j++){
							    	if(GlobalModule.listOfResponse.get(j).responseValue.equals(listOfAttribute.get(i).attributeValue) && 
							    			GlobalModule.listOfResponse.size()>1){
										myMiscellaneousObj.showAlert(myContext,listOfAttribute.get(i).attributeLabel+" Response should not be selected with others responses");
										return false;
									}
							    }
							}
						}
			    	  
					return true;
					
				}else{
					myMiscellaneousObj.showAlert(myContext, "Invalid Number of Response. Should be minimum "+interviewInfo.sMinResponse+" and maximum "+interviewInfo.sMaxResponse);
					return false;
				}
				
			}else{
				// Runs when no box is checked, before the count limits are consulted, so even a
				// minimum of "0" rejects an empty answer.
				myMiscellaneousObj.showAlert(myContext, "Response should be taken");
				return false;
			}
			
		}
		
		/**
		 * Free-text check. With one control, that EditText alone is the answer. With more
		 * controls, EditTexts and CheckBoxes are mixed, and a single checked box may stand in
		 * place of the text.
		 */
		public boolean checkDataForSingleTextString(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute) {
			
			GlobalModule.listOfResponse = new ArrayList<Response>();
			
			if(listOfControl.size()==1){
				
				EditText tv = (EditText)listOfControl.get(0);
				
				// This is an exact empty test, not trimmed, so whitespace-only text goes on to the
				// pattern check, which accepts it.
				if(tv.getText().toString().equals("")){
					myMiscellaneousObj.showAlert(myContext, "You have to take response");
					return false;
				}
				// The pattern admits only ASCII letters, digits, whitespace and the listed
				// punctuation. Any other character, such as an accented letter, fails; an empty
				// string matches because of the trailing star.
				if(!Pattern.matches("^[a-zA-Z0-9!@#$%^&*()_+\\s+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]*$",tv.getText().toString())){
					myMiscellaneousObj.showAlert(myContext, "Please use English letter to write anything");
					return false;
				}
				// Single quotes are doubled, as in an SQL string literal, and the response order
				// is fixed at 1.
				GlobalModule.listOfResponse.add(new Response(tv.getText().toString().replace("'", "''"),1));
				
			}else if(listOfControl.size()>1){
				
				String editTextValue="",chkBoxValue="";
				int chkBoxOrder=0,iCounter=0;
				
				// When several EditTexts are present, only the last one's text is kept. A checked
				// box takes its value and order from the attribute at the same index, so both
				// lists must line up.
				for(int i=0;i<listOfControl.size();i++){
					
					if(listOfControl.get(i) instanceof EditText){
						
						editTextValue = ((EditText) listOfControl.get(i)).getText().toString(); 
						
					}else if(listOfControl.get(i) instanceof CheckBox){ 
						
						 if(((CheckBox) listOfControl.get(i)).isChecked()){
						   chkBoxValue=listOfAttribute.get(i).attributeValue;
						   chkBoxOrder=listOfAttribute.get(i).attributeOrder;
						   iCounter++;
					   }  
				   }
				}
				
			   // Outcomes: empty text with no box checked fails; text with one box fails; empty
			   // text with two or more boxes fails; text alone or one box alone passes.
			   if(editTextValue.equals("") && iCounter==0){
  				 myMiscellaneousObj.showAlert(myContext, "You have to take response");
  				 return false;
           }
           if(!(editTextValue.equals("")) && iCounter==1){
             myMiscellaneousObj.showAlert(myContext, "Invalid Response;Should Take only one");
             return false;
           }
           if(editTextValue.equals("")&& iCounter>1){
  				  myMiscellaneousObj.showAlert(myContext, "Invalid Response;Should Take only one");
  				  return false;
          }

          // Text, when present, is stored with order 1, and a single checked box is added with its
          // own attribute order.
          if(!(editTextValue.equals(""))){
            if (! Pattern.matches("^[a-zA-Z0-9!@#$%^&*()_+\\s+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]*$",editTextValue)) {
              myMiscellaneousObj.showAlert(myContext, "Please use English letter to write anything");
              return false;
            }
            GlobalModule.listOfResponse.add(new Response(editTextValue.replace("'", "''"),1));
          }
			
          if(iCounter==1){
            GlobalModule.listOfResponse.add(new Response(chkBoxValue,chkBoxOrder));
          }
		  }		
			return true;		
		}
		
		
		/**
		 * Numeric variant of the free-text check. It uses the same control layouts and mixing
		 * rules, but text is range-checked by CheckRange against interviewInfo's min and max
		 * instead of the character pattern.
		 */
		public boolean checkDataForSingleTextNumber(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute, InterviewInfo interviewInfo, String forceToTakeOE, String messageForOutlayer) {
			
			try {
				
				GlobalModule.listOfResponse = new ArrayList<Response>();

				if (listOfControl.size() == 1) {

					EditText tv = (EditText) listOfControl.get(0);

					if (tv.getText().toString().equals("")) {
						myMiscellaneousObj.showAlert(myContext, "You have to take response");
						return false;
					}
					// The range test uses the trimmed text, while the value stored below keeps its
					// original spacing.
					if(!CheckRange(tv.getText().toString().trim(),interviewInfo.sMinResponse,interviewInfo.sMaxResponse)){
						return false;
					}
					
					GlobalModule.listOfResponse.add(new Response(tv.getText().toString().replace("'", "''"), 1));
				} else if (listOfControl.size() > 1) {

					String editTextValue = "", chkBoxValue = "";
					int chkBoxOrder = 0, iCounter = 0;

					for (int i = 0; i < listOfControl.size(); i++) {

						if (listOfControl.get(i) instanceof EditText) {

							editTextValue = ((EditText) listOfControl.get(i)).getText().toString();

						} else if (listOfControl.get(i) instanceof CheckBox) {
							
							if (((CheckBox) listOfControl.get(i)).isChecked()) {

								chkBoxValue = listOfAttribute.get(i).attributeValue;
								chkBoxOrder = listOfAttribute.get(i).attributeOrder;
								iCounter++;
							}
						}

					}

					if (editTextValue.equals("") && iCounter == 0) {
						myMiscellaneousObj.showAlert(myContext, "You have to take response");
						return false;
					}
					if (!(editTextValue.equals("")) && iCounter == 1) {
						myMiscellaneousObj.showAlert(myContext, "Invalid Response;Should Take only one");
						return false;
					}
					if (editTextValue.equals("") && iCounter > 1) {
						myMiscellaneousObj.showAlert(myContext, "Invalid Response;Should Take only one");
						return false;
					}
					
					if (!(editTextValue.equals(""))) {
						if(!CheckRange(editTextValue.trim(),interviewInfo.sMinResponse,interviewInfo.sMaxResponse)){
							return false;
						}
						
						GlobalModule.listOfResponse.add(new Response(editTextValue.replace("'", "''"), 1));
					}
					
					if (iCounter == 1) {
						GlobalModule.listOfResponse.add(new Response(chkBoxValue,chkBoxOrder));
					}
				}

				return true;
				
			} catch (Exception ex) {

				myMiscellaneousObj.showAlert(myContext, ex.getMessage());
				return false;
			}
				
		}

		/**
		 * Returns false for blank text, without an alert. When both limits are set, the value must
		 * lie within them inclusive: "7.5" with "1" and "10" passes, and "12" fails. If either
		 * limit is empty, the text is not parsed at all and passes. Parse errors propagate to the
		 * caller.
		 */
		private boolean CheckRange(String textValue, String sMinValue, String sMaxValue) {
			
			if(textValue.trim().equals("")){
				return false;
			}
			
            if(!(sMinValue.equals("") || sMaxValue.equals(""))){         
		       	 if(Float.parseFloat(textValue)<Float.parseFloat(sMinValue) || Float.parseFloat(textValue)>Float.parseFloat(sMaxValue) ){	        		 
		        			myMiscellaneousObj.showAlert(myContext, "Invalid Data, Should be between "+sMinValue+" and "+sMaxValue);
		        			
		        			return false;		       		 
		       	 }    
            }
            
            return true;
		}

		/**
		 * Rank check. listOfRank holds one entered rank per attribute, in attribute order, so both
		 * lists must be the same length.
		 */
		public boolean checkDataforRank(ArrayList<String> listOfRank,
				InterviewInfo interviewInfo,
				ArrayList<Attribute> listOfAttribute) {
			try {
				
				GlobalModule.listOfResponse = new ArrayList<Response>();
			
				int i_Counter = 0;
				for (int i = 0; i < listOfRank.size(); i++) {
   					// A blank entry, "0" or "00" counts as not ranked; any other entry counts
   					// toward the number of ranks given.
   					if (!listOfRank.get(i).equals("")&& !listOfRank.get(i).equals("0") && !listOfRank.get(i).equals("00")) {
   										
						i_Counter++;
					}
					
   					// Every entry, blank or not, is added, so the response count always equals the
   					// rank count.
   					GlobalModule.listOfResponse.add(new Response(listOfRank.get(i),listOfAttribute.get(i).attributeOrder));
				}

				String minValue="";
				String maxValue="";
				
				// "X" for either limit means all attributes, and numeric limits larger than the
				// attribute count are cut down to it. These local copies leave interviewInfo
				// unchanged.
				if(interviewInfo.sMinResponse.equals("X")){
					minValue=""+listOfAttribute.size();
				}else{
					minValue=interviewInfo.sMinResponse;
				}
				
				if(interviewInfo.sMaxResponse.equals("X")){
					maxValue=""+listOfAttribute.size();
				}else{
					maxValue=interviewInfo.sMaxResponse;
				}
				
			    if(Integer.parseInt(maxValue)>listOfAttribute.size()){
				     maxValue=""+listOfAttribute.size();
				}
				 
			    if(Integer.parseInt(minValue)>listOfAttribute.size()){
				   minValue=""+listOfAttribute.size();
				}
			    
				// Example: ranks ["2","1","",""] with min "1" and max "X" over 4 attributes give a
				// count of 2, within 1..4. Then "1" and "2" must both appear. Ranks are matched as
				// exact strings, so "01" does not count as 1.
				if (i_Counter >= Integer.parseInt(minValue)
						&& i_Counter <= Integer.parseInt(maxValue)) {
					
					for (int i = 1; i <= i_Counter; i++) {

						if (!listOfRank.contains("" + i)) {
							myMiscellaneousObj.showAlert(myContext,"Invalid Rank, " + i + " is missing");
							return false;

						}
					}

					return true;

				} else {
					myMiscellaneousObj.showAlert(myContext,"Invalid Number of Response; Number of Rank should be minimum "
									+ minValue
									+ " and maximum "
									+ maxValue);
					return false;
				}
			} catch (Exception ex) {
				myMiscellaneousObj.showAlert(myContext, ex.getMessage());
				return false;
			}
		}
		
		/**
		 * Radio-button grid. listOfControlList has one row list per attribute n, and button i in
		 * that row maps to gridAttributes i of that attribute. Every checked button adds its
		 * column value under the row attribute's order, and every row needs at least one checked
		 * button.
		 */
		public boolean checkDataForGridOptionButton(
				ArrayList<ArrayList> listOfControlList,
				ArrayList<Attribute> listOfAttribute,
				InterviewInfo interviewInfo) {
			try {
				GlobalModule.listOfResponse = new ArrayList<Response>();

				if (listOfControlList.size() > 0) {

					for (int n = 0; n < listOfControlList.size(); n++) {

						ArrayList listOfControl = listOfControlList.get(n);

						ArrayList<GridAttribute> listOfGridAttribute = listOfAttribute.get(n).gridAttributes;
						
						boolean hasresponse = false;

						for (int i = 0; i < listOfControl.size(); i++) {

							RadioButton radioButton = (RadioButton) listOfControl.get(i);

							if (radioButton.isChecked()) {

								GlobalModule.listOfResponse.add(new Response(listOfGridAttribute.get(i).attributeValue,listOfAttribute.get(n).attributeOrder));
								hasresponse = true;
							}
						}

						if (!hasresponse) {
							myMiscellaneousObj.showAlert(myContext, "Response for "+ listOfAttribute.get(n).attributeLabel + " should be taken.");
							return false;
						}
					}
				}

				return true;

			} catch (Exception ex) {
				myMiscellaneousObj.showAlert(myContext, ex.getMessage());
				return false;
			}
		}
		
		/**
		 * Form variant of the radio grid. There is one RadioGroup per attribute, and the position
		 * of its checked child picks the grid attribute.
		 */
		public boolean checkDataForGridOptionButtonForm(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute,
				InterviewInfo interviewInfo) {
			
			try {
				
				GlobalModule.listOfResponse = new ArrayList<Response>();

				if (listOfControl.size() > 0) {

					for (int i = 0; i < listOfControl.size(); i++) {

						RadioGroup radioGroup = (RadioGroup) listOfControl.get(i);

						ArrayList<GridAttribute> listOfGridAttribute = listOfAttribute.get(i).gridAttributes;

						// With nothing checked, getCheckedRadioButtonId returns -1, the lookup
						// finds no view, and indexOfChild returns -1. The index counts every child
						// of the group, so gridAttributes must line up with all children.
						int selectedIndex = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));

						if(selectedIndex==-1){
							myMiscellaneousObj.showAlert(myContext, "Response for "+ listOfAttribute.get(i).attributeLabel + " should be taken.");
							return false;
						}
						
						// The response order is the row attribute's order, not the column's.
						GlobalModule.listOfResponse.add(new Response(listOfGridAttribute.get(selectedIndex).attributeValue,listOfAttribute.get(i).attributeOrder));
						
					}
				}

				return true;

			} catch (Exception ex) {
				myMiscellaneousObj.showAlert(myContext, ex.getMessage());
				return false;
			}	
		}	
		
		
		/**
		 * Check-box grid. There is one row list per attribute n, and box j maps to gridAttributes
		 * j. Checked boxes go to listOfGridResponse under an id of sQId plus "_" plus the row
		 * order; for example, question "Q7" and row order 2 give "Q7_2".
		 */
		public boolean checkDataForGridCheckBox(
				ArrayList<ArrayList> listOfControlList,
				ArrayList<Attribute> listOfAttribute,
				InterviewInfo interviewInfo) {
			try {
				GlobalModule.listOfGridResponse = new ArrayList<GridResponse>();

				
				int NoOfResponse = 0;
				if (listOfControlList.size() > 0) {

					for (int n = 0; n < listOfControlList.size(); n++) {

						ArrayList listOfControl = listOfControlList.get(n);
						
						int NoOfResponseEachAttrib = 0;
						
						boolean SetIsExclusiveAttrib = false;
						String IsExclusiveAttrib = "";
						
						ArrayList<GridAttribute> listOfGridAttribute = listOfAttribute.get(n).gridAttributes;
						
						boolean hasResponse = false;
						
						for (int j = 0; j < listOfControl.size(); j++) {

							CheckBox checkBox = (CheckBox) listOfControl.get(j);
							
							if(checkBox.isChecked()){
								
								GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(n).attributeOrder,listOfAttribute.get(n).attributeOrder,listOfGridAttribute.get(j).attributeValue,listOfGridAttribute.get(j).attributeOrder));
 								NoOfResponseEachAttrib++;
 								
								if(listOfGridAttribute.get(j).isExclusive.equals("1")){
									SetIsExclusiveAttrib=true;
									IsExclusiveAttrib=listOfGridAttribute.get(j).attributeLabel;
								}
								hasResponse=true;
							}
						}
						
						// An exclusive column checked together with any other box in the same row
						// fails. This test runs before the empty-row test.
						if(SetIsExclusiveAttrib && NoOfResponseEachAttrib>1){
							myMiscellaneousObj.showAlert(myContext, IsExclusiveAttrib+" Should not be selected for "+listOfAttribute.get(n).attributeLabel);
							return false;
						}
						
						if(!hasResponse){
							myMiscellaneousObj.showAlert(myContext, "Response Should not be taken for "+listOfAttribute.get(n).attributeLabel);
							return false;
						}
						
						
						// Per-row count limits apply only when both minValue and maxValue are set;
						// for example, min "1" and max "2" reject three ticks. Non-numeric limits
						// throw and are reported through the catch.
						if(!listOfAttribute.get(n).minValue.equals("") && !listOfAttribute.get(n).maxValue.equals("")){
							if(NoOfResponseEachAttrib<Integer.parseInt(listOfAttribute.get(n).minValue) || NoOfResponseEachAttrib>Integer.parseInt(listOfAttribute.get(n).maxValue)){
								myMiscellaneousObj.showAlert(myContext, "Number of Response for "+listOfAttribute.get(n).attributeLabel+" should be minimum "+listOfAttribute.get(n).minValue+" and maximum"+listOfAttribute.get(n).maxValue);
							    return false;
							}
						}
						
						NoOfResponse++;
					}
				}

				return true;

			} catch (Exception ex) {
				myMiscellaneousObj.showAlert(myContext, ex.getMessage());
				return false;
			}
		}

		/**
		 * Form variant of the check-box grid. Each control is a LinearLayout whose CheckBox
		 * children are read. The child index j also indexes gridAttributes, so any non-CheckBox
		 * child still takes up a position in that list.
		 */
		public boolean checkDataForGridCheckBoxForm(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute,
				InterviewInfo interviewInfo) {

			try {
				
				GlobalModule.listOfGridResponse = new ArrayList<GridResponse>();

				
				int NoOfResponse = 0;
				if (listOfControl.size() > 0) {

					for (int i = 0; i < listOfControl.size(); i++) {

						
						int NoOfResponseEachAttrib = 0;
						
						boolean SetIsExclusiveAttrib = false;
						String IsExclusiveAttrib = "";
						
						LinearLayout linearLayout = (LinearLayout) listOfControl.get(i);
						
						ArrayList<GridAttribute> listOfGridAttribute = listOfAttribute.get(i).gridAttributes;
						
						boolean hasResponse = false;		
						for (int j = 0; j < linearLayout.getChildCount(); j++) {

							
							View v = linearLayout.getChildAt(j);
							
							if (v instanceof CheckBox) {
								
								CheckBox checkBox = (CheckBox) v;
								
								if(checkBox.isChecked()){
									
									// Same id scheme as the list-based grid: sQId, "_", row order.
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,listOfGridAttribute.get(j).attributeValue,listOfGridAttribute.get(j).attributeOrder));
									NoOfResponseEachAttrib++;
									
									if(listOfGridAttribute.get(j).isExclusive.equals("1")){
										SetIsExclusiveAttrib=true;
										IsExclusiveAttrib=listOfGridAttribute.get(j).attributeLabel;
									}
									hasResponse=true;
									
								}
							}
						}
						
						if(SetIsExclusiveAttrib && NoOfResponseEachAttrib>1){
							myMiscellaneousObj.showAlert(myContext, IsExclusiveAttrib+" Should not be selected for "+listOfAttribute.get(i).attributeLabel);
							return false;
						}
						
						if(!hasResponse){
							myMiscellaneousObj.showAlert(myContext, "Response Should not be taken for "+listOfAttribute.get(i).attributeLabel);
							return false;
						}
						
						if(!listOfAttribute.get(i).minValue.equals("") && !listOfAttribute.get(i).maxValue.equals("")){
							if(NoOfResponseEachAttrib<Integer.parseInt(listOfAttribute.get(i).minValue) || NoOfResponseEachAttrib>Integer.parseInt(listOfAttribute.get(i).maxValue)){
								myMiscellaneousObj.showAlert(myContext, "Number of Response for "+listOfAttribute.get(i).attributeLabel+" should be minimum "+listOfAttribute.get(i).minValue+" and maximum"+listOfAttribute.get(i).maxValue);
							    return false;
							}
						}
						
						NoOfResponse++;
					}
				}

				return true;

			} catch (Exception ex) {
				myMiscellaneousObj.showAlert(myContext, ex.getMessage());
				return false;
			}
		}

		/**
		 * List of text fields with optional check boxes at shared indexes. The first pass records
		 * checked boxes, so the second pass knows whether a required text field may stay blank.
		 */
		public boolean checkDataForListTextString(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute, InterviewInfo interviewInfo) {
			
			try {
				GlobalModule.listOfResponse = new ArrayList<Response>();

				boolean hasChkbox = false;
				boolean hasChkboxValue = false;
				boolean hasTxtBoxValue = false;

				if (listOfControl.size() > 0) {
					
					for (int i = 0; i < listOfControl.size(); i++) {
						
							if (listOfControl.get(i) instanceof CheckBox) {
								
								hasChkbox = true;
								
								if (((CheckBox) listOfControl.get(i)).isChecked()) {
									
									// A checked box stores the value and order of the attribute at
									// its own index.
									String chkBoxValue = listOfAttribute.get(i).attributeValue;
									int chkBoxOrder = listOfAttribute.get(i).attributeOrder;
									
									GlobalModule.listOfResponse.add(new Response(chkBoxValue,chkBoxOrder));
								
									hasChkboxValue = true;
								}
							}
					}

					for (int i = 0; i < listOfControl.size(); i++) {

						if (listOfControl.get(i) instanceof EditText) {

							EditText editText = (EditText) listOfControl.get(i);
							
							// forceAndMsgOpt "11" makes the field required unless some box is
							// checked; any other value leaves it optional.
							if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
						
								if (editText.getText().toString().trim().equals("")){
									if (!hasChkboxValue) {

										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
										return false;
									}
								}else{
									
									// Same character rule as the single-text check; the untrimmed
									// text is tested.
									if (! Pattern.matches("^[a-zA-Z0-9!@#$%^&*()_+\\s+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]*$",editText.getText().toString())) {
										myMiscellaneousObj.showAlert(myContext, "Please use English letter to write anything");
										return false;
									}
									
									hasTxtBoxValue = true;
									// Text responses take the attribute order of their own field.
									GlobalModule.listOfResponse.add(new Response(editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
								
							}else{
								
								if (!editText.getText().toString().trim().equals("")) {
									
									if (! Pattern.matches("^[a-zA-Z0-9!@#$%^&*()_+\\s+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]*$",editText.getText().toString())) {
										myMiscellaneousObj.showAlert(myContext, "Please use English letter to write anything");
										return false;
									}
									
									hasTxtBoxValue = true;
									GlobalModule.listOfResponse
											.add(new Response(editText.getText()
													.toString().replace("'",
															"''"),
													listOfAttribute.get(i).attributeOrder));
								}
								
							}

						}
					}
				}

				// A checked box together with any entered text is rejected, and at least one checked
				// box or text value is required.
				if (hasChkbox && (hasChkboxValue & hasTxtBoxValue)) {
					myMiscellaneousObj.showAlert(myContext,	"Response should not be take with exclusive value");
					return false;
				}

				// When no checkbox is checked and no text is entered, this check fails, so an
				// empty answer cannot pass here.
				if (!hasChkboxValue & !hasTxtBoxValue) {
					myMiscellaneousObj.showAlert(myContext,	"Response should be taken");
					return false;
				}


				return true;

			} catch (Exception e) {

				// Failures, such as a control list longer than the attribute list, are only
				// logged, so the user sees no alert.
				Log.e("Check Data OE", e.getMessage());
				return false;
			}
		}

		/**
		 * Confirms that exactly one open-ended row is stored for a grid cell. The question id is
		 * qId plus "_" plus attributeOrder, the same form used for listOfGridResponse ids. Numeric
		 * ids go through Long.parseLong, so only numbers reach the SQL text, and string values are
		 * quoted with sqlEscapeString.
		 */
		public boolean checkDataforOEForGrid(String projectId, String respondentId, String qId, Integer attributeOrder, String gridAttribValue, String attributelabel, MyDbAdapter ansDbAdapter) {
			
			try {
				
				String query = "SELECT * FROM T_RespOpenended WHERE ProjectId=" + Long.parseLong(projectId.trim()) + " AND RespondentId=" + Long.parseLong(respondentId.trim())	+ " AND QId="+ DatabaseUtils.sqlEscapeString(qId +"_"+ attributeOrder) +" AND AttributeValue="+ DatabaseUtils.sqlEscapeString(gridAttribValue);
				Cursor crs = ansDbAdapter.getData(query);
				int myCount = crs.getCount();
				crs.close();
				ansDbAdapter.close();

				// Zero rows and two or more rows both fail, with an alert naming the attribute.
				if (myCount == 1) {
					return true;
				}
				myMiscellaneousObj.showAlert(myContext,"Openended response has not been taken.\nAttribute Name "+attributelabel);
				return false;

			} catch (Exception e) {

				Log.e("Check Data OE", e.getMessage());
				return false;
			}
			
		}

		/**
		 * Numeric counterpart of the list-text check. Each entered value is parsed as a float and,
		 * where the attribute has both minValue and maxValue, must lie within them inclusive; for
		 * example, 0..120 rejects "130".
		 */
		public boolean checkDataForListTextNumber(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute, InterviewInfo interviewInfo) {

			try {
				GlobalModule.listOfResponse = new ArrayList<Response>();

				boolean hasChkbox = false;
				boolean hasChkboxValue = false;
				boolean hasTxtBoxValue = false;

				if (listOfControl.size() > 0) {
					
					for (int i = 0; i < listOfControl.size(); i++) {
						
							if (listOfControl.get(i) instanceof CheckBox) {
								
								hasChkbox = true;
								
								if (((CheckBox) listOfControl.get(i)).isChecked()) {
									
									String chkBoxValue = listOfAttribute.get(i).attributeValue;
									int chkBoxOrder = listOfAttribute.get(i).attributeOrder;
									
									GlobalModule.listOfResponse.add(new Response(chkBoxValue,chkBoxOrder));
								
									hasChkboxValue = true;
								}
							}
					}

					if (listOfControl.size() > 0) {
						
						for (int i = 0; i < listOfControl.size(); i++) {
	
							if (listOfControl.get(i) instanceof EditText) {
	
								EditText editText = (EditText) listOfControl.get(i);
								
								if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
							
									if (editText.getText().toString().trim().equals("")){
										if (!hasChkboxValue) {
	
											myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
											return false;
										}
									}else{
										
										// Non-numeric text throws here and ends in the catch,
										// which returns false with only a log entry.
										Float myValue = Float.parseFloat(editText.getText().toString());
										
										if(!listOfAttribute.get(i).minValue.equals("") && !listOfAttribute.get(i).maxValue.equals("")){
											if (myValue < Float.parseFloat(listOfAttribute.get(i).minValue) || myValue> Float.parseFloat(listOfAttribute.get(i).maxValue)) {
												myMiscellaneousObj.showAlert(myContext,"Response for "+ listOfAttribute.get(i).attributeLabel+ " is out of Range, Should be between "	+ listOfAttribute.get(i).minValue + " and "+ listOfAttribute.get(i).maxValue);
												return false;
											}
											hasTxtBoxValue = true;
											GlobalModule.listOfResponse.add(new Response(editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));
										}else{
											
											hasTxtBoxValue = true;
											GlobalModule.listOfResponse.add(new Response(editText.getText().toString().replace("'", "''"),	listOfAttribute.get(i).attributeOrder));
										}
									}
									
								}else{
																		
									if (!editText.getText().toString().trim().equals("")) {
																				
										Float myValue = Float.parseFloat(editText.getText().toString());
										
										if(!listOfAttribute.get(i).minValue.equals("") && !listOfAttribute.get(i).maxValue.equals("")){
											if (myValue < Float.parseFloat(listOfAttribute.get(i).minValue) || myValue> Float.parseFloat(listOfAttribute.get(i).maxValue)) {
												myMiscellaneousObj.showAlert(myContext,"Response for "+ listOfAttribute.get(i).attributeLabel+ " is out of Range, Should be between "	+ listOfAttribute.get(i).minValue + " and "+ listOfAttribute.get(i).maxValue);
												return false;
											}
											hasTxtBoxValue = true;
											GlobalModule.listOfResponse.add(new Response(editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));
										}else{
											
											hasTxtBoxValue = true;
											GlobalModule.listOfResponse.add(new Response(editText.getText().toString().replace("'", "''"),	listOfAttribute.get(i).attributeOrder));
										}

									}
								}

							}
						}
					}

					// Unlike in the text variant, these two tests sit inside the non-empty branch,
					// so an empty control list returns true.
					if (hasChkbox && (hasTxtBoxValue & hasChkboxValue)) {
						myMiscellaneousObj.showAlert(myContext,	"Response should not be take with exclusive value");
						return false;
					}

					if (!hasChkboxValue & !hasTxtBoxValue) {
						myMiscellaneousObj.showAlert(myContext,"Response should be taken");
						return false;
					}
				}

				return true;

			} catch (Exception e) {

				Log.e("Check ListTextNumber", e.getMessage());
				return false;
			}
		}

		/**
		 * Date fields are only checked for presence. Their text is stored as entered, with quotes
		 * doubled, and its format is not validated.
		 */
		public boolean checkDataForDate(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute, InterviewInfo interviewInfo) {
			
			try {
				
				GlobalModule.listOfResponse = new ArrayList<Response>();

				if (listOfControl.size() > 0) {
					
						for (int i = 0; i < listOfControl.size(); i++) {
	
							EditText editText = (EditText) listOfControl.get(i);
							
							if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
						
								if (editText.getText().toString().trim().equals("")){							

										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
										return false;
								}else{
									
									GlobalModule.listOfResponse.add(new Response(editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
								
							}else{
						
								if (!editText.getText().toString().trim().equals("")) {
									
									GlobalModule.listOfResponse.add(new Response(editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
							}
						}
				}
					
				return true;

			} catch (Exception e) {

				Log.e("Check Data for date", e.getMessage());
				return false;
			}
			
		}

		public boolean checkDataForTime(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute, InterviewInfo interviewInfo) {
			
			try {
				
				GlobalModule.listOfResponse = new ArrayList<Response>();

				if (listOfControl.size() > 0) {
					
						for (int i = 0; i < listOfControl.size(); i++) {
	
							TimePicker timePicker = (TimePicker) listOfControl.get(i);
							
							// Below API level 23, hour and minute stay 0, so the result is
							// "00:00:00".
							int hour = 0;
					        if (Build.VERSION.SDK_INT >= 23 ){
					            hour = timePicker.getHour();
					        }
					        
					        int minute = 0;
					        if (Build.VERSION.SDK_INT >= 23 ){
					            minute = timePicker.getMinute();
					        }
							
					        // Example: 9:05 becomes "09:05", and then "09:05:00" once the seconds
					        // are appended.
					        String time = String.format("%02d:%02d", hour, minute);
					        time=time+":00";
					        
							// The built string is never blank, so either branch always adds a
							// response.
							if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
						
								if (time.trim().equals("")){							

										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
										return false;
								}else{
									
									GlobalModule.listOfResponse.add(new Response(time.replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
								
							}else{
						
								if (!time.trim().equals("")) {
									
									GlobalModule.listOfResponse.add(new Response(time.replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
							}
						}
				}
					
				return true;

			} catch (Exception e) {

				Log.e("Check Data for time", e.getMessage());
				return false;
			}
			
		}

		/**
		 * Drop-down text entries. Controls that are not AutoCompleteTextViews are skipped. A typed
		 * label that exactly matches a grid attribute label is stored as that attribute's value;
		 * otherwise the typed text itself is stored.
		 */
		public boolean checkDataForDropDownAutoCompleteControl(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute,
				InterviewInfo interviewInfo) {

						
			try {
				
				GlobalModule.listOfResponse = new ArrayList<Response>();

				if (listOfControl.size() > 0) {
					
						for (int i = 0; i < listOfControl.size(); i++) {
	
							if (listOfControl.get(i) instanceof AutoCompleteTextView) {
							
							AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) listOfControl.get(i);
							
							if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
						
								if (autoCompleteTextView.getText().toString().trim().equals("")){							

										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
										return false;
								}else{
									
									// The value is mapped first and quote-doubled afterwards, so
									// doubling also applies to unmatched typed text.
									GlobalModule.listOfResponse.add(new Response(getSpinnerSelectedItemValueForAutoComplete(autoCompleteTextView.getText().toString(), listOfAttribute.get(i).gridAttributes).replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
								
							}else{
						
								if (!autoCompleteTextView.getText().toString().trim().equals("")) {
									
									GlobalModule.listOfResponse.add(new Response(getSpinnerSelectedItemValueForAutoComplete(autoCompleteTextView.getText().toString(), listOfAttribute.get(i).gridAttributes).replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
							}
						}
				}
				}
					
				return true;

			} catch (Exception e) {

				Log.e("Check drop down control", e.getMessage());
				return false;
			}
		}
		
		/**
		 * Linear search for the first grid attribute whose label equals the text. When none
		 * matches, the text itself is returned; for example, "Other city" stays "Other city".
		 */
		private String getSpinnerSelectedItemValueForAutoComplete(
				String selectedItem,
				ArrayList<GridAttribute> listOfGridAttribute) {
			String attributeValue = selectedItem;
			for(int i=0;i<listOfGridAttribute.size();i++){
				if(listOfGridAttribute.get(i).attributeLabel.equals(selectedItem)){
					attributeValue=listOfGridAttribute.get(i).attributeValue;
					break;
				}
			}
			return attributeValue;
		}

		/**
		 * Spinner drop-downs. Each selected label is mapped to its value, and blank selections are
		 * skipped unless the attribute is required. The total count is then held to
		 * interviewInfo's limits.
		 */
		public boolean checkDataForDropDownControl(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute,
				InterviewInfo interviewInfo) {

			try {
				
				GlobalModule.listOfResponse = new ArrayList<Response>();
				
				if (listOfControl.size() > 0) {
					
						for (int i = 0; i < listOfControl.size(); i++) {
	
							if (listOfControl.get(i) instanceof Spinner) {
							
							Spinner spinner = (Spinner) listOfControl.get(i);
							
							if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
						
								// getSelectedItem returns null for an empty spinner, so toString
								// throws and the catch returns false.
								if (spinner.getSelectedItem().toString().trim().equals("")){							

										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
										return false;
								}else{
									
									GlobalModule.listOfResponse.add(new Response(getSpinnerSelectedItemValue(spinner.getSelectedItem().toString(), listOfAttribute.get(i).gridAttributes).replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
								
							}else{
						
								if (!spinner.getSelectedItem().toString().trim().equals("")) {
									
									GlobalModule.listOfResponse.add(new Response(getSpinnerSelectedItemValue(spinner.getSelectedItem().toString(), listOfAttribute.get(i).gridAttributes).replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
							}
						}
				}
				}
				
				if (GlobalModule.listOfResponse.size() > 0) {
					
					// Limits apply only when both are set; otherwise control falls through to the
					// final return true. As in the check-box check, a limit above the attribute
					// count is narrowed on interviewInfo itself.
					if(!interviewInfo.sMaxResponse.equals("") && !interviewInfo.sMinResponse.equals("")){
					
					if (listOfAttribute.size() < Integer.parseInt(interviewInfo.sMaxResponse)) {
						interviewInfo.sMaxResponse = "" + listOfAttribute.size();
					}
					if (listOfAttribute.size() < Integer
							.parseInt(interviewInfo.sMinResponse)) {
						interviewInfo.sMinResponse = "" + listOfAttribute.size();
					}

					if (GlobalModule.listOfResponse.size() >= Integer
							.parseInt(interviewInfo.sMinResponse)
							&& GlobalModule.listOfResponse.size() <= Integer
									.parseInt(interviewInfo.sMaxResponse)) {
						return true;

					} else {
						myMiscellaneousObj
								.showAlert(
										myContext,
										"Invalid Number of Response. Should be minimum "
												+ interviewInfo.sMinResponse
												+ " and maximum "
												+ interviewInfo.sMaxResponse);
						return false;
					}
					}
				} else {
					myMiscellaneousObj.showAlert(myContext,
							"Response should be taken");
					return false;
				}

				return true;

			} catch (Exception e) {

				Log.e("Check drop down control", e.getMessage());
				return false;
			}

		}

		/**
		 * Reads GlobalModule.listOfResponse as it already stands, without resetting it, so the
		 * list must be filled before the call. Each response order may appear only once, except
		 * order 6.
		 */
		public boolean checkDragDrop(ArrayList<Attribute> listOfAttribute) {
			if(GlobalModule.listOfResponse.size()==0){
				myMiscellaneousObj.showAlert(myContext, "Response should be taken");
				return false;
			}
			
			ArrayList<Integer> listOfOrder = new ArrayList<Integer>();
			
			for(int i=0;i<GlobalModule.listOfResponse.size();i++){
				
				if(!listOfOrder.contains(GlobalModule.listOfResponse.get(i).responseOrder)){
					listOfOrder.add(GlobalModule.listOfResponse.get(i).responseOrder);
				}else{
					if(GlobalModule.listOfResponse.get(i).responseOrder!=6){
						myMiscellaneousObj.showAlert(myContext, "Multiple response should not be taken for one option");
						return false;
					}
				}
			}
			
			// Example: 5 grid attributes need exactly 5 responses, and repeated order-6 entries
			// count toward that total.
			if(GlobalModule.listOfResponse.size()!=listOfAttribute.get(0).gridAttributes.size()){
				myMiscellaneousObj.showAlert(myContext, "Response for all options should be taken");
				return false;
			}
			
			return true;
			
		}
		
		/**
		 * Number-field grid. There is one row list per attribute n, and field j maps to
		 * gridAttributes j for its range and required flag. Non-EditText controls in a row are
		 * skipped but still take up an index.
		 */
		public boolean checkDataForGridNumber(ArrayList<ArrayList> listOfControlList,
				ArrayList<Attribute> listOfAttribute,
				InterviewInfo interviewInfo) {
			try {
				
				GlobalModule.listOfGridResponse = new ArrayList<GridResponse>();

				if (listOfControlList.size() > 0) {

					for (int n = 0; n < listOfControlList.size(); n++) {
						
						ArrayList listOfControl = listOfControlList.get(n);
						
						ArrayList<GridAttribute> listOfGridAttribute = listOfAttribute.get(n).gridAttributes;
						
						for (int j = 0; j < listOfControl.size(); j++) {
							
							if(listOfControl.get(j) instanceof EditText){

								EditText editText = (EditText) listOfControl.get(j);
								
								String mytext = editText.getText().toString().trim();
								
								
								// A filled cell is range-checked when its column has both limits;
								// for example, 0..100 rejects "150". It is stored untrimmed under
								// sQId_rowOrder. Empty cells are skipped unless the column's
								// forceAndMsgOpt is "11".
								if (!editText.getText().toString().trim().equals("")) {
									
									Float myValue = Float.parseFloat(editText.getText().toString());
									
									
									if(!listOfGridAttribute.get(j).minValue.equals("") && !listOfGridAttribute.get(j).maxValue.equals("")){
										
										if (myValue < Float.parseFloat(listOfGridAttribute.get(j).minValue) || myValue > Float.parseFloat(listOfGridAttribute.get(j).maxValue)) {
											myMiscellaneousObj.showAlert(myContext,"Response for "+ listOfGridAttribute.get(j).attributeLabel+ " is out of Range, Should be between "	+ listOfGridAttribute.get(j).minValue + " and "+ listOfGridAttribute.get(j).maxValue);
											return false;
										}
										
										// Both branches store the same entry; the range only
										// decides whether the answer is rejected first.
										GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(n).attributeOrder,listOfAttribute.get(n).attributeOrder,editText.getText().toString(),listOfGridAttribute.get(j).attributeOrder));
									}else{
										
										GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(n).attributeOrder,listOfAttribute.get(n).attributeOrder,editText.getText().toString(),listOfGridAttribute.get(j).attributeOrder));
									}
									
								}else{
									if(listOfGridAttribute.get(j).forceAndMsgOpt.equals("11")){
										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfGridAttribute.get(j).attributeLabel +" of "+ listOfAttribute.get(n).attributeLabel);
										return false;
									}
								}
							}
						}
						
					}
				}

				return true;

			} catch (Exception ex) {
				myMiscellaneousObj.showAlert(myContext, ex.getMessage());
				return false;
			}
		}

		/**
		 * Two-sided choice. Each control list x is one side, and a checked radio at position n
		 * stores attribute n's value with order x+1. For example, choosing value "B" in the first
		 * list and "D" in the second gives responses ("B",1) and ("D",2).
		 */
		public boolean checkDataMaxDiff(ArrayList<ArrayList> listListOfControl,
				ArrayList<Attribute> listOfAttribute) {

			GlobalModule.listOfResponse = new ArrayList<Response>();
			
			for (int x = 0; x < listListOfControl.size(); x++) {
				
				ArrayList myListOfControl = listListOfControl.get(x);

				for (int n = 0; n < myListOfControl.size(); n++) {

					if (myListOfControl.get(n) instanceof RadioButton) {
						RadioButton radioButton = (RadioButton) myListOfControl.get(n);
						if (radioButton.isChecked()) {
							GlobalModule.listOfResponse.add(new Response(listOfAttribute.get(n).attributeValue,x+1));
						}
					}
				}
			}
			
			// Any count other than two fails, including two picks in one list with none in the
			// other.
			if(GlobalModule.listOfResponse.size()!=2){
				myMiscellaneousObj.showAlert(myContext, "Response must be taken for Least and Most option");
				return false;
			}
			
			// Choosing the same attribute value on both sides fails.
			if(GlobalModule.listOfResponse.get(0).responseValue.equals(GlobalModule.listOfResponse.get(1).responseValue)){
				myMiscellaneousObj.showAlert(myContext, "Same statement should not be selected for Least and Most option");
				return false;
			}

			return true;
		
		}

		/**
		 * Needs two EditTexts, at positions 0 and 1, stored with orders 1 and 2. A list with a
		 * single control throws on get(1) and ends in the catch.
		 */
		public boolean checkGPSLocation(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute) {
			try {

				GlobalModule.listOfResponse = new ArrayList<Response>();

				if (listOfControl.size() > 0) {

						EditText editText1 = (EditText) listOfControl.get(0);
	
						if (editText1.getText().toString().trim().equals("")){							

								myMiscellaneousObj.showAlert(myContext, "GPS Location must be taken");
								return false;

						}else{
							
							GlobalModule.listOfResponse.add(new Response(editText1.getText().toString().replace("'", "''"),1));
						}
							
						EditText editText2 = (EditText) listOfControl.get(1);
					
						if (editText2.getText().toString().trim().equals("")){							
	
								myMiscellaneousObj.showAlert(myContext, "GPS Location must be taken");
								return false;
						}else{
							
							GlobalModule.listOfResponse.add(new Response(editText2.getText().toString().replace("'", "''"),2));
						}
				}
					
				return true;

			} catch (Exception e) {

				Log.e("Check Data OE", e.getMessage());
				return false;
			}
		}

		/**
		 * Same row-by-row radio rule as checkDataForGridOptionButton: every row needs a checked
		 * button, and each checked button adds its column value under the row's order.
		 */
		public boolean checkScale7TableQuestion(
				ArrayList<ArrayList> listOfControlList,
				ArrayList<Attribute> listOfAttribute,
				InterviewInfo interviewInfo) {
			
			try {
				GlobalModule.listOfResponse = new ArrayList<Response>();

				if (listOfControlList.size() > 0) {

					for (int n = 0; n < listOfControlList.size(); n++) {

						ArrayList listOfControl = listOfControlList.get(n);

						ArrayList<GridAttribute> listOfGridAttribute = listOfAttribute.get(n).gridAttributes;
						
						boolean hasresponse = false;

						for (int i = 0; i < listOfControl.size(); i++) {

							RadioButton radioButton = (RadioButton) listOfControl.get(i);

							if (radioButton.isChecked()) {

								GlobalModule.listOfResponse.add(new Response(listOfGridAttribute.get(i).attributeValue,listOfAttribute.get(n).attributeOrder));
								hasresponse = true;
							}
						}

						if (!hasresponse) {
							myMiscellaneousObj.showAlert(myContext, "Response for "+ listOfAttribute.get(n).attributeLabel + " should be taken.");
							return false;
						}
					}
				}

				return true;

			} catch (Exception ex) {
				myMiscellaneousObj.showAlert(myContext, ex.getMessage());
				return false;
			}
		}

		/**
		 * Unlike the autocomplete lookup, an unmatched label returns an empty string, so a spinner
		 * entry missing from gridAttributes is stored as "".
		 */
		private String getSpinnerSelectedItemValue(String selectedItem,
				ArrayList<GridAttribute> listOfGridAttribute) {
			String attributeValue="";
			for(int i=0;i<listOfGridAttribute.size();i++){
				if(listOfGridAttribute.get(i).attributeLabel.equals(selectedItem)){
					attributeValue=listOfGridAttribute.get(i).attributeValue;
					break;
				}
			}
			return attributeValue;
		}

		/**
		 * Mixed form. Each control i is read by its view type and, for EditTexts, by attribute i's
		 * linkId1. Results go to listOfGridResponse under sQId_order, and single-value controls
		 * reuse the attribute order as the grid order. There is no catch, so most parse errors
		 * propagate to the caller. An empty control list returns true.
		 */
		public boolean checkDataforCompoundControl(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute, InterviewInfo interviewInfo) {
			
			GlobalModule.listOfGridResponse = new ArrayList<GridResponse>();
			
			
			if (listOfControl.size() > 0) {
						
			for (int i = 0; i < listOfControl.size(); i++) {

				if (listOfControl.get(i) instanceof EditText) {
										
					// linkId1 "3" or "22" selects the text rule with the character pattern, "4"
					// the numeric range rule, and "14" or "15" a presence check only. An EditText
					// with any other linkId1 adds nothing.
					if (listOfAttribute.get(i).linkId1.equals("3") || listOfAttribute.get(i).linkId1.equals("22")) {
						
						EditText editText = (EditText) listOfControl.get(i);
								
					   
						if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
					
					  		if (editText.getText().toString().trim().equals("")){							
	
									myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
									return false;
							}
					  		if (! Pattern.matches("^[a-zA-Z0-9!@#$%^&*()_+\\s+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]*$",editText.getText().toString())) {
					  			myMiscellaneousObj.showAlert(myContext, "Please use English letter to write anything");
						  		return false;
						  	}
							GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,	editText.getText().toString().replace("'","''"),listOfAttribute.get(i).attributeOrder));
								
						}else{
									
							if (!editText.getText().toString().trim().equals("")) {
							
						  		if (! Pattern.matches("^[a-zA-Z0-9!@#$%^&*()_+\\s+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]*$",editText.getText().toString())) {
						  			myMiscellaneousObj.showAlert(myContext, "Please use English letter to write anything");
							  		return false;
							  	}		
							}							
							// Optional text is stored even when blank, so each such field always
							// leaves an entry.
							GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));
						}			
							
					}else if(listOfAttribute.get(i).linkId1.equals("4")){
								
							EditText editText = (EditText) listOfControl.get(i);
							
							if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
						
								// A required numeric entry that is not a number throws in the
								// parse below and propagates, since only the optional branch
								// catches it.
								if (editText.getText().toString().trim().equals("")){							

										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
										return false;
								}
								
								if(!listOfAttribute.get(i).minValue.equals("") && !listOfAttribute.get(i).maxValue.equals("")){
									// The required branch compares as floats, and so does the
									// optional branch below. A decimal like "2.5" passes in both.
									Float myValue = Float.parseFloat(editText.getText().toString());
									if(myValue<Float.parseFloat(listOfAttribute.get(i).minValue) || myValue>Float.parseFloat(listOfAttribute.get(i).maxValue)){
										myMiscellaneousObj.showAlert(myContext,"Response for "+ listOfAttribute.get(i).attributeLabel +" is out of Range, Should be between "+ listOfAttribute.get(i).minValue +" and "+ listOfAttribute.get(i).maxValue);
										return false;
									}
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}else{
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));				
								}
								
							}else{
										
								if (!editText.getText().toString().trim().equals("")) {
									
									if(!listOfAttribute.get(i).minValue.equals("") && !listOfAttribute.get(i).maxValue.equals("")){
										Float myValue;
										try {
											// In the optional branch, a non-numeric entry is
											// caught here and reported with the out-of-range alert
											// instead of propagating.
											myValue = Float.parseFloat(editText.getText().toString());
										} catch (NumberFormatException e) {
											myMiscellaneousObj.showAlert(myContext,"Response for "+ listOfAttribute.get(i).attributeLabel +" is out of Range, Should be between "+ listOfAttribute.get(i).minValue +" and "+ listOfAttribute.get(i).maxValue);
											return false;
										}
										if(myValue<Float.parseFloat(listOfAttribute.get(i).minValue) || myValue>Float.parseFloat(listOfAttribute.get(i).maxValue)){
											myMiscellaneousObj.showAlert(myContext,"Response for "+ listOfAttribute.get(i).attributeLabel +" is out of Range, Should be between "+ listOfAttribute.get(i).minValue +" and "+ listOfAttribute.get(i).maxValue);
											return false;
										}
									}
									
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));	
								}else{
									
									// Blank optional numbers are also stored, as empty entries.
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));	
								}
							}
							
					}else if((listOfAttribute.get(i).linkId1.equals("14") || (listOfAttribute.get(i).linkId1.equals("15")))){
									
							EditText editText = (EditText) listOfControl.get(i);
							
							if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
						
								if (editText.getText().toString().trim().equals("")){							

										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
										return false;
								}
								GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								
							}else{
										
								if (!editText.getText().toString().trim().equals("")) {
									
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));	
								}else{
									
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,editText.getText().toString().replace("'", "''"),listOfAttribute.get(i).attributeOrder));	
								}
							}
							
					}

					} else if (listOfControl.get(i) instanceof RadioGroup) {
					
							// RadioGroup must be tested before LinearLayout because a RadioGroup
							// is itself a LinearLayout and would otherwise take the check-box
							// branch.
							RadioGroup radioGroup = (RadioGroup) listOfControl.get(i);
					
							ArrayList<GridAttribute> listOfGridAttribute = listOfAttribute.get(i).gridAttributes;
					
							int selectedIndex = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
							
							if(selectedIndex==-1){
								myMiscellaneousObj.showAlert(myContext, "Response for "+ listOfAttribute.get(i).attributeLabel + " should be taken.");
								return false;
							}
							
							// Unlike the text fields, the grid order here comes from the chosen
							// grid attribute.
							GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,listOfGridAttribute.get(selectedIndex).attributeValue,listOfGridAttribute.get(selectedIndex).attributeOrder));
							
					} else if (listOfControl.get(i) instanceof LinearLayout) {
							
						    /* For grid check box checking*/
						  
							int NoOfResponseEachAttrib = 0;
							
							boolean SetIsExclusiveAttrib = false;
							String IsExclusiveAttrib = "";

							LinearLayout linearLayout = (LinearLayout) listOfControl.get(i);
							
							ArrayList<GridAttribute> listOfGridAttribute = listOfAttribute.get(i).gridAttributes;
							
							boolean hasResponse = false;
							
							for (int j = 0; j < linearLayout.getChildCount(); j++) {
	
								View v = linearLayout.getChildAt(j);
								
								if (v instanceof CheckBox) {
									
									CheckBox checkBox = (CheckBox) v;
									
									if(checkBox.isChecked()){
										
										GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,listOfGridAttribute.get(j).attributeValue,listOfGridAttribute.get(j).attributeOrder));
		 								NoOfResponseEachAttrib++;
		 								
										if(listOfGridAttribute.get(j).isExclusive.equals("1")){
											SetIsExclusiveAttrib=true;
											IsExclusiveAttrib=listOfGridAttribute.get(j).attributeLabel;
										}
										hasResponse=true;
									}
								}
							}
							
							// Limits larger than the number of children are narrowed to it; for
							// example, min "3" with two children becomes 2. This count test runs
							// before the exclusive and empty tests.
							if(!listOfAttribute.get(i).minValue.equals("") && !listOfAttribute.get(i).maxValue.equals("")){
								
								Integer minValue = Integer.parseInt(listOfAttribute.get(i).minValue);
								if(linearLayout.getChildCount()<minValue){
									minValue=linearLayout.getChildCount();
								}
								
								Integer maxValue = Integer.parseInt(listOfAttribute.get(i).maxValue);
								if(linearLayout.getChildCount()<maxValue){
									maxValue=linearLayout.getChildCount();
								}
								
								if(NoOfResponseEachAttrib<minValue || NoOfResponseEachAttrib>maxValue){
									myMiscellaneousObj.showAlert(myContext,"Invalid Number of Response for "+listOfAttribute.get(i).attributeLabel+". Should be minimum "+minValue+" and maximum "+maxValue);
									return false;
								}
							}
							
							if(SetIsExclusiveAttrib && NoOfResponseEachAttrib>1){
								myMiscellaneousObj.showAlert(myContext, IsExclusiveAttrib+" Should not be selected for "+listOfAttribute.get(i).attributeLabel);
								return false;
							}
							
							if(!hasResponse){
								myMiscellaneousObj.showAlert(myContext, "Response Should not be taken for "+listOfAttribute.get(i).attributeLabel);
								return false;
							}
							
					}else if (listOfControl.get(i) instanceof ImageView) {
						
						 // An image stores the literal text "Null" with grid order 0, so its slot
						 // still has an entry.
						 GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,"Null",0));
						 
					}else if (listOfControl.get(i) instanceof Spinner) {
						
							Spinner spinner = (Spinner) listOfControl.get(i);
								
							if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
						
								if (spinner.getSelectedItem().toString().trim().equals("")){							

										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
										return false;
								}else{
							
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,getSpinnerSelectedItemValue(spinner.getSelectedItem().toString(), listOfAttribute.get(i).gridAttributes).replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}
								
							}else{
						
								if (!spinner.getSelectedItem().toString().trim().equals("")) {
									
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,getSpinnerSelectedItemValue(spinner.getSelectedItem().toString(), listOfAttribute.get(i).gridAttributes).replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								}else{
									
									// A blank optional selection is stored as an empty value.
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,"",listOfAttribute.get(i).attributeOrder));
								}
							}
					}else if(listOfControl.get(i) instanceof AutoCompleteTextView){
						
						/* Drop down type AutoComplete */
						
					    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) listOfControl.get(i);
							
							if(listOfAttribute.get(i).forceAndMsgOpt.equals("11")){
						
								if (autoCompleteTextView.getText().toString().trim().equals("")){							
	
										myMiscellaneousObj.showAlert(myContext,"You have to take response for "+ listOfAttribute.get(i).attributeLabel);
										return false;
								}
								
								// The typed text is stored trimmed, as typed, and is not mapped to
								// an attribute value.
								GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,autoCompleteTextView.getText().toString().trim().replace("'", "''"),listOfAttribute.get(i).attributeOrder));
								
							}else{
								
								if (!autoCompleteTextView.getText().toString().trim().equals("")) {
									
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,autoCompleteTextView.getText().toString().trim().replace("'", "''"),listOfAttribute.get(i).attributeOrder));								
								}else{
									
									GlobalModule.listOfGridResponse.add(new GridResponse(interviewInfo.sQId+"_"+listOfAttribute.get(i).attributeOrder,listOfAttribute.get(i).attributeOrder,"",listOfAttribute.get(i).attributeOrder));								
								}	
							}
					}
	 		}
		
		  } 
			
			return true;
		}

		/**
		 * Checks four EditTexts at fixed positions: FI name, FI code, FS name and FS code, with
		 * response orders taken from attributes 0 to 3. Each must be non-blank. When
		 * Config.FS_PASSWORD equals a fixed literal, each must also match the corresponding value
		 * held in Config.
		 */
		public boolean checkFIFSInfo(ArrayList listOfControl,
				ArrayList<Attribute> listOfAttribute, InterviewInfo interviewInfo) {
			
				GlobalModule.listOfResponse = new ArrayList<Response>();
				
				EditText editTextFIName =(EditText)listOfControl.get(0);
				
				EditText editTextFICode =(EditText)listOfControl.get(1);
				
				EditText editTextFSName =(EditText)listOfControl.get(2);
				
				EditText editTextFSCode =(EditText)listOfControl.get(3);
				
						if(editTextFIName.getText().toString().trim().equals("")){
							myMiscellaneousObj.showAlert(myContext, "FI name should not be blank");
							return false;
						}
						
						if(Config.FS_PASSWORD.equals("2468")){
							// The name is compared with Config.USER_NAME after quote doubling and
							// trimming, case-sensitively.
							if(!editTextFIName.getText().toString().replace("'", "''").trim().equals(Config.USER_NAME)){
									myMiscellaneousObj.showAlert(myContext, "FI name not matched\nShould be "+Config.USER_NAME);
									return false;
							}
						}
			
						
						GlobalModule.listOfResponse.add(new Response(editTextFIName.getText().toString().replace("'", "''").trim(),listOfAttribute.get(0).attributeOrder));
				
						if(editTextFICode.getText().toString().trim().equals("")){
							myMiscellaneousObj.showAlert(myContext, "FI code should not be blank");
							return false;
						}
					
						String fiCode =editTextFICode.getText().toString().trim();
						
						if(Config.FS_PASSWORD.equals("2468")){
							// Codes are compared case-insensitively, and they are stored trimmed
							// and upper-cased.
							if(!fiCode.toUpperCase().equals(Config.USER_ID.toUpperCase())){
								myMiscellaneousObj.showAlert(myContext, "FI code not matched\nShould be "+Config.USER_ID.toUpperCase());
								return false;
							}
						}
			
						GlobalModule.listOfResponse.add(new Response(editTextFICode.getText().toString().replace("'", "''").toUpperCase().trim(),listOfAttribute.get(1).attributeOrder));
	
						if(editTextFSName.getText().toString().trim().equals("")){
							myMiscellaneousObj.showAlert(myContext, "FS name should not be blank");
							return false;
						}
						
						String fsName= editTextFSName.getText().toString().trim();
						
						// The FS checks are also skipped when the Config value is null or empty.
						if(Config.FS_PASSWORD.equals("2468") && Config.FS_NAME!=null && !Config.FS_NAME.equals("")){
							if(!fsName.toUpperCase().equals(Config.FS_NAME.toUpperCase())){
								myMiscellaneousObj.showAlert(myContext, "FS name not matched\nShould be "+Config.FS_NAME);
								return false;
							}
						}
						
						GlobalModule.listOfResponse.add(new Response(editTextFSName.getText().toString().replace("'", "''").trim(),listOfAttribute.get(2).attributeOrder));
						
						if(editTextFSCode.getText().toString().trim().equals("")){
							myMiscellaneousObj.showAlert(myContext, "FS code should not be blank");
							return false;
						}

						String fsCode =editTextFSCode.getText().toString().trim();
						
						if(Config.FS_PASSWORD.equals("2468") && Config.FS_CODE!=null && !Config.FS_CODE.equals("")){
							if(!fsCode.toUpperCase().equals(Config.FS_CODE.toUpperCase())){
								myMiscellaneousObj.showAlert(myContext, "FS code not matched\nShould be "+Config.FS_CODE);
								return false;
							}
						}

			
						GlobalModule.listOfResponse.add(new Response(editTextFSCode.getText().toString().replace("'", "''").toUpperCase().trim(),listOfAttribute.get(3).attributeOrder));
						
						// This comparison uses the raw texts, so codes that differ only in spacing
						// or letter case count as different.
						if (editTextFICode.getText().toString().equals(editTextFSCode.getText().toString())) {
							myMiscellaneousObj.showAlert(myContext, "FI and FS Code must not be same");
							return false;
						}

			
						return true;
	
		}

		/**
		 * Returns the first RadioButton among the first childCount children, or null if there is
		 * none.
		 */
		private RadioButton getRadioButton(ViewGroup viewGroup, int childCount) {

			for (int j = 0; j < childCount; j++) {

				if (viewGroup.getChildAt(j) instanceof RadioButton) {
					return (RadioButton) viewGroup.getChildAt(j);	
				}
			}

			return null;
			
		}
		
        /**
         * Returns the first CheckBox among the first childCount children, or null if there is
         * none.
         */
        private CheckBox getCheckBox(ViewGroup viewGroup, int childCount) {

			for (int j = 0; j < childCount; j++) {

				if (viewGroup.getChildAt(j) instanceof CheckBox) {
					return (CheckBox) viewGroup.getChildAt(j);	
				}

			}

			return null;
			
		}
        
        /**
         * Returns the first EditText among the first childCount children, or null if there is
         * none.
         */
        private EditText getEditText(ViewGroup viewGroup, int childCount) {

			for (int j = 0; j < childCount; j++) {

				if (viewGroup.getChildAt(j) instanceof EditText) {
					return (EditText) viewGroup.getChildAt(j);	
				}

			}

			return null;
			
		}
		
		/**
		 * Open-ended check for a non-grid question. It passes only when exactly one
		 * T_RespOpenended row matches the project, respondent, question id and attribute value. A
		 * non-numeric project or respondent id makes Long.parseLong throw; the error is logged and
		 * the method returns false without an alert.
		 */
		private boolean checkDataforOE(InterviewInfo interviewInfo, String attribValue, MyDbAdapter ansDbAdapter) {

		try {
			
			String query = "SELECT * FROM T_RespOpenended WHERE ProjectId=" + Long.parseLong(interviewInfo.sProjectId.trim()) + " AND RespondentId=" + Long.parseLong(interviewInfo.sRespondentId.trim()) + " AND QId="+ DatabaseUtils.sqlEscapeString(interviewInfo.sQId) +" AND AttributeValue="+ DatabaseUtils.sqlEscapeString(attribValue);
			Cursor crs = ansDbAdapter.getData(query);
			int myCount = crs.getCount();
			ansDbAdapter.close();

			if (myCount == 1) {
				return true;
			}
			myMiscellaneousObj.showAlert(myContext,"Openended response has not been taken");
			return false;

		} catch (Exception e) {

			Log.e("Check Data OE", e.getMessage());
			return false;
		}
		
	}
	
}
