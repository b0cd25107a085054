/*
 * Builds the controls for a multiple-response survey question inside the given LinearLayout, and
 * runs the open-ended follow-up prompt. getView first adds an optional media header: an image, or
 * an audio-player view whose widgets are collected for the caller. It then lays the attributes out
 * as checkboxes in rows of numberOfcolumn, with click listeners that keep exclusive options apart.
 * Checkboxes and their attributes are kept in two parallel lists that the listeners read at click
 * time. Checking an option flagged for an open-ended answer opens a dialog that loads and saves
 * text through the database adapter.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.v4.text.HtmlCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.SaveData;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;

public class MultipleResponseLayout {
  
  Activity mContext;
  ArrayList<Attribute> listOfAttribute;
  LinearLayout linearLayout;
  LayoutInflater layoutInflater;
  /**
   * listOfControl holds only the CheckBox widgets made in getView, in display order;
   * listOfAudioControl holds the audio-player widgets and is created only when imagePath is
   * non-empty.
   */
  ArrayList listOfControl,listOfAudioControl;
  /**
   * Parallel to listOfControl: entry k is the Attribute behind checkbox k, and the click listeners
   * rely on this pairing.
   */
  ArrayList<Attribute> listOfControlAttribute;
  private RadioButton mSelectedRB;
  InterviewInfo interviewInfo;
  Integer numberOfcolumn;
  MyDbAdapter ansDbAdapter;
  String imagePath;
  ScaleImage scaleImage;
  /**
   * Assigned in the open-ended click listener before the prompt opens; the dialog's OK handler
   * uses it to show its alert.
   */
  Miscellaneous myMiscellaneousObj;
  /**
   * Optional number subtracted from Config.IMAGE_DPI when scaling the header image; empty means no
   * adjustment.
   */
  String imageAdjustValue;
  
  public MultipleResponseLayout(Activity context,LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute,InterviewInfo _interviewInfo,Integer _numberOfColumn, MyDbAdapter _ansDbAdapter,String _imagePath,String _imageAdjustValue) {
    listOfAttribute=_listOfAttribute;
    mContext=context;
    linearLayout=_linearLayout;
    layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    this.interviewInfo=_interviewInfo;
    this.numberOfcolumn=_numberOfColumn;
    ansDbAdapter=_ansDbAdapter;
    imagePath=_imagePath;
    this.scaleImage= new ScaleImage(mContext);
    imageAdjustValue=_imageAdjustValue;
    
  }

  /**
   * Each call rebuilds the control lists and appends new views to linearLayout without removing
   * earlier ones.
   */
  public void getView() {
    
    //this for image
    View view;
    if(!imagePath.equals(""))
    {
    	listOfAudioControl=new ArrayList();
    	String OnlyImagePath;
    	// The media type comes from the last three characters, upper-cased, so "/sdcard/q1.mp3"
    	// gives "MP3"; paths of four characters or fewer are compared whole.
    	if(imagePath.length()>4)
    	{
    		OnlyImagePath=imagePath.substring(imagePath.length()-3).toUpperCase();
    	}
    	else
    	{
    		OnlyImagePath=imagePath;
    	}
    	if(!OnlyImagePath.equals("MP3"))
    	{
	    	view = layoutInflater.inflate(R.layout.layout_imageview, null);
	    	ImageView imageView =(ImageView)view.findViewById(R.id.imageView2);
	    	File imgFile = new File(imagePath);
	    	if(imgFile.exists()){
	    		
	    		Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
	    		imageView.setImageBitmap(myBitmap);
	    		// Both Config.IMAGE_DPI and a non-empty adjust value go through parseInt, so each
	    		// must be numeric; an adjust value of "20" lowers the scaling target by 20.
	    		if(imageAdjustValue.equals(""))
	    		{
	    			  scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI));
	    		}
	    		else
	    		{
	    			scaleImage.scaleMyImage(imageView, (Integer.parseInt(Config.IMAGE_DPI)-Integer.parseInt(imageAdjustValue)));
	    		}
	  
	    	}
	    	else
	    	 {
	    		  	TextView  tv_imgName =(TextView)view.findViewById(R.id.txt_image_name);
		      	  	tv_imgName.setText("Image Not found");
	    	 }
    	}
    	else 
    	{
    		//MP3
    		view = layoutInflater.inflate(R.layout.layout_audioplayerview, null);
    	    TextView txtStartTime =(TextView)view.findViewById(R.id.txtStartTime);
    	    TextView txtSongTime =(TextView)view.findViewById(R.id.txtSongTime);
    	    SeekBar seekBar =(SeekBar)view.findViewById(R.id.sBar);
    	    Button btnAudioPlay =(Button)view.findViewById(R.id.btn_play_audio);
    	    // Callers of getListofAudioControl get the widgets in this order: start time, song
    	    // time, seek bar, play button.
    	    listOfAudioControl.add(txtStartTime);
    	    listOfAudioControl.add(txtSongTime);
    	    listOfAudioControl.add(seekBar);
    	    listOfAudioControl.add(btnAudioPlay);
    	}
    	  
    	  linearLayout.addView(view);
    }
    
	  listOfControl=new ArrayList();
	  listOfControlAttribute=new ArrayList<Attribute>();
	  boolean isForceResponse=false;
	  
		// A non-empty forceAndMsgOpt on the first attribute switches every option to the bordered
		// layout and its margins. The list must not be empty, since get(0) is read
		// unconditionally.
		if(!listOfAttribute.get(0).forceAndMsgOpt.equals(""))
		{
			isForceResponse=true;
		}
		// i counts options from 1, so a slot's attribute is i-1. With 5 attributes and 2 columns
		// the rows hold attributes 0–1, 2–3 and 4; i ends at 7 and no empty row is added.
		// numberOfcolumn is assumed to be at least 1.
		for(int i=0;i<=listOfAttribute.size();i++)
		{
			
			LinearLayout llParent =new LinearLayout(mContext);
			llParent.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			llParam.weight=1.0f;
			llParent.setLayoutParams(llParam);
			
			// step back so the column loop below continues from the last placed option
			if(i>0)
			{
				i--;
			}
			
			for(int jj=0;jj<numberOfcolumn;jj++)
			{
				i++;
				
				// Skips slots past the last attribute, so a short final row just has fewer cells.
				if(i<=listOfAttribute.size())
				{
				
					if(isForceResponse)
					{
						view = layoutInflater.inflate(R.layout.layout_mroptionswithborder, null);
					}
					else
					{
						view = layoutInflater.inflate(R.layout.layout_mroptions, null);
					}
					
					LinearLayout lmroption = (LinearLayout)view.findViewById(R.id.linearLayout1);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
					lp.weight=1.0f;
					if(isForceResponse)
					{
						lp.setMargins(15, 15, 15, 15);
					}
					else
					{
						lp.setMargins(25, 0, 0, 0);
					}

					lmroption.setLayoutParams(lp);
					
					// An empty comments field marks a selectable checkbox option; a non-empty one
					// is handled as a heading below.
					if(listOfAttribute.get(i-1).comments.equals(""))
				   { 
						CheckBox checkBox=(CheckBox)view.findViewById(R.id.check_boxMR);
						
						//===set image to attributeLable===
						if(!listOfAttribute.get(i-1).forceAndMsgOpt.equals(""))
					  	{
						  	File imgFile = new  File(Config.FILE_DIRECTORY_MEDIA+listOfAttribute.get(i-1).forceAndMsgOpt);
						  	Drawable img=Drawable.createFromPath(Config.FILE_DIRECTORY_MEDIA+listOfAttribute.get(i-1).forceAndMsgOpt);
						  	// createFromPath gives null when the file in the media directory is
						  	// missing or can't be decoded, so the option then shows text only.
						  	if(img!=null)
						  	{
									Bitmap bitmapOrg = ((BitmapDrawable) img).getBitmap();
		
									int width = bitmapOrg.getWidth();
									int height = bitmapOrg.getHeight();
									int newWidth = Integer.parseInt(Config.IMAGE_LOGO_DPI);
									int newHeight = Integer.parseInt(Config.IMAGE_LOGO_DPI);
									
									// calculate the scale
									float scaleWidth = ((float) newWidth) / width;
									// Each axis is scaled on its own, so aspect ratio is not kept:
									// a 200x100 bitmap with IMAGE_LOGO_DPI of 50 gets scales 0.25
									// and 0.5 and becomes 50x50.
									float scaleHeight = ((float) newHeight) / height;
		
									// createa matrix for the manipulation
									Matrix matrix = new Matrix();
									// resize the bit map
									matrix.postScale(scaleWidth, scaleHeight);
		
									// recreate the new Bitmap
									Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
											width, height, matrix, true);
		

									Drawable bm_bt = new BitmapDrawable(resizedBitmap);
									// With a label the image sits above the text; with a blank
									// label it goes to the right.
									if(!listOfAttribute.get(i-1).attributeLabel.trim().equals(""))
										checkBox.setCompoundDrawablesWithIntrinsicBounds(null,bm_bt,null,null);
									else
										checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null,bm_bt, null);
									checkBox.setPadding(0,10,0,0);
									
								
									
							}	//if img	
					  } 		
						
						// Labels may hold HTML; the framework call in compact mode is used from
						// API 24 up, and the support-library form below that.
						if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
							checkBox.setText(Html.fromHtml(listOfAttribute.get(i-1).attributeLabel.trim(),Html.FROM_HTML_MODE_COMPACT));
						}
						else
						{
							checkBox.setText(HtmlCompat.fromHtml(listOfAttribute.get(i-1).attributeLabel.trim(),HtmlCompat.FROM_HTML_MODE_LEGACY));
						}
						
					  	 String takenOE = listOfAttribute.get(i-1).takenOpenended;
					  	 String isExclusive = listOfAttribute.get(i-1).isExclusive;
		
					  	 
					  	 // Each option gets one of three click behaviours: open-ended follow-up,
					  	 // exclusive, or ordinary. Each scans listOfControl at click time, so
					  	 // options in later rows count too.
					  	 if(takenOE.equals("1"))
					  	 {
						    	 checkBox.setOnClickListener(new View.OnClickListener() 
									{
										@Override
										public void onClick(View v) {
											
										//uncheck other checkbox of exculsive value
										 for (int i = 0; (i < listOfControl.size()); i++) 
											{
											 CheckBox cb = (CheckBox) listOfControl.get(i);
							    		        if(cb.isChecked()) {
							    		        	
							    		        	
							    		        	
							    		        	if(listOfControlAttribute.get(i).isExclusive.equals("1"))
							    		           {
							    		        		cb.setChecked(false);
							    		           }
							    		      }
							    		  }

											myMiscellaneousObj=new Miscellaneous();

											// Is the view now checked?
											CheckBox cb = (CheckBox) v;
											// Looks up the clicked box's value through the
											// parallel control and attribute lists.
											String attribValue = myMiscellaneousObj.getAttributeValueForCheckBox(listOfControl, listOfControlAttribute, cb);
										
											 // The prompt opens only when the click left the box
											 // checked; unchecking leaves stored text alone.
											 if (cb.isChecked()) {
												
								                  promtForOERespose(attribValue);
														
		
								            }
										}

											
									});
					  	 }
					  	 else
		  	   		 {
					  		// The clearing runs on every click of an exclusive box, whether
					  		// checking or unchecking it; other exclusive options are not touched.
					  		if(isExclusive.equals("1"))
					  			//with this event Remove Check pr uncheck for remaning checkbox if this is checked
					  			 checkBox.setOnClickListener(new View.OnClickListener() 
							    	 {
											@Override
											public void onClick(View v) {
											
												// uncheck every checked non-exclusive checkbox
											 for (int i = 0; (i < listOfControl.size()); i++) 
												{
												 CheckBox cb = (CheckBox) listOfControl.get(i);
								    		        if(cb.isChecked()) 
								    		        {
								    		        	
								    		        	// Only options whose isExclusive is exactly empty
								    		        	// are cleared here.
								    		        	if(listOfControlAttribute.get(i).isExclusive.equals(""))
								    		        	{
								    		        		cb.setChecked(false);
								    		        	}
								    		      }
								    		  }
			
												
			
											}
										});
					  		else
					  			 //with this event Remove Check pr uncheck for current checkbox if remaning is checked
					    	 checkBox.setOnClickListener(new View.OnClickListener() 
					    	 {
									@Override
									public void onClick(View v) {
										 // An ordinary option clears any checked exclusive option,
										 // so the two can't be selected together.
										 for (int i = 0; (i < listOfControl.size()); i++) 
											{
											 CheckBox cb = (CheckBox) listOfControl.get(i);
							    		        if(cb.isChecked()) 
							    		        {
							    		        	if(listOfControlAttribute.get(i).isExclusive.equals("1"))
							    		           {
							    		        		cb.setChecked(false);
							    		           }
							    		      }
							    		  }

										
					
									}
								});

								
		   		 }
					  	

						// Only checkbox options are added, which keeps both lists aligned index
						// for index.
						listOfControl.add(checkBox);	
						listOfControlAttribute.add(listOfAttribute.get(i-1));
				   }
					else
					{
						
			
						// A heading needs both groupName and comments: the checkbox is removed and
						// replaced by a 20sp text of the label. With comments but no groupName,
						// the inflated option stays as inflated and is not registered in
						// listOfControl.
						if(!listOfAttribute.get(i-1).groupName.equals("") && !listOfAttribute.get(i-1).comments.equals(""))
						{
							TextView textView =new TextView(mContext);
							if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
								textView.setText(Html.fromHtml(listOfAttribute.get(i-1).attributeLabel.trim(),Html.FROM_HTML_MODE_COMPACT));
							}
							else
							{
								textView.setText(HtmlCompat.fromHtml(listOfAttribute.get(i-1).attributeLabel.trim(),HtmlCompat.FROM_HTML_MODE_LEGACY));
							}
							textView.setTextSize(20);
							textView.setPadding(0,15,0,10);
							
							
							CheckBox myCheckBox=(CheckBox)view.findViewById(R.id.check_boxMR);
							
							((ViewGroup) myCheckBox.getParent()).removeView(myCheckBox);
							
							lmroption.addView(textView);
							
							
						}
					}
				

					// Each cell has weight 1, so the cells in a row share its width.
					llParent.addView(lmroption);
				}
			}//end for2
			
			// A partly filled last row is still added.
			linearLayout.addView(llParent);
			
			
		}
		

	  
	}
  
  /**
   * Null until getView has run.
   */
  public ArrayList getListOfControl()
  {
	  return listOfControl;
  }
  
  /**
   * Null unless getView has run with a non-empty imagePath.
   */
  public ArrayList getListofAudioControl()
  {
	  return listOfAudioControl;
  }
  
  /**
   * Pre-fills any earlier answer and shows a dialog. OK saves trimmed text only when it is
   * non-blank; otherwise it shows an alert and saves nothing. The checkbox stays checked either
   * way.
   */
  protected void promtForOERespose(String attribValue) {
	  
	  LayoutInflater li = LayoutInflater.from(mContext);
		View promptsView = li.inflate(R.layout.layout_openended, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				mContext);
		final String myAttribValue=attribValue;
		// set layout_openended.xml to alertdialog builder
		alertDialogBuilder.setView(promptsView);
		TextView textView = (TextView) promptsView.findViewById(R.id.textViewForDialog);

		
		final EditText editTextOE = (EditText) promptsView
				.findViewById(R.id.editTextOE);
		
		
		ShapeDrawable shape = new ShapeDrawable(new RectShape());
		shape.getPaint().setColor(Color.GRAY);
		shape.getPaint().setStyle(Paint.Style.STROKE);
		shape.getPaint().setStrokeWidth(3);
		editTextOE.setBackground(shape);
		GetData getData=new GetData();
		// Loads the stored entries for this interview and attribute value, and the first one fills
		// the field; the adapter is closed after this read and again after each save.
		ArrayList<String> lstFieldData=getData.getOEData(interviewInfo, attribValue, ansDbAdapter);
		ansDbAdapter.close();
		if(lstFieldData.size()!=0 )
		{
		editTextOE.setText(lstFieldData.get(0));
		}
		// set dialog buttons
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						
						String openResp=editTextOE.getText().toString().trim();

						if(openResp.length()==0)
						{
							myMiscellaneousObj.showAlert(mContext, "You didn't take any response");
						}
						else
						{
							SaveData saveData= new SaveData();
							
							saveData.saveOEData(interviewInfo, myAttribValue, openResp, ansDbAdapter);
							ansDbAdapter.close();	
							
						}
						
						
					}
				})

		.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
		
	}
  
}
