/*
 * Sets up the start of a survey interview: it loads the active languages and the project info from
 * the question database, fixes a location and a respondent id, and writes an interview row to the
 * answer database when Start is pressed. In onCreate, getLanguageList fills the spinner and the
 * two language maps, which setData and the restore of the saved selection then read. Location
 * comes either from the launching intent (operation "3") or from getGPSLocatoin, which leaves a
 * listener registered that onDestroy removes. onClick runs setData, the GPS check, question
 * randomization and saveData in that order, and saveData reads the static Config values that
 * onCreate set. Only a final or test interview of operation "1" opens Question1Activity.
 */
package com.example.smartsurvey1.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.ConnectionDetector;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class InterviewActivity extends AppCompatActivity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	private String sFICode;
	private String sFSCode;
	private String sLanguage;
	private String sLatitude;
	private String sLongitude;
	private String sRespondentId;
	private String sTypeOfInterview;
	private String sTypeOfOperation;
	private String sBackCheckedBy;
	private String sAccompaniedBy;
	private String sScriptVersion;
	private String sProjectId;

	/**
	 * Maps each shown language name to its LanguageId; setData uses it to turn the spinner text
	 * back into a code.
	 */
	private HashMap<String, String> hMapLanguageVsCode;
	/**
	 * Maps a LanguageId string to its position in the spinner, so a saved code can be selected
	 * again.
	 */
	private HashMap<String, Integer> hMapLanguageCodeVsIndex;

	private MyDbAdapter quesDbAdapter;
	private MyDbAdapter ansDbAdapter;
	private Miscellaneous myMiscellaneous;

	// Variable for all preferences
	SharedPreferences preferenceFIFSInfo;
	SharedPreferences.Editor editor;
	SharedPreferences preferenceSurveyLanguage;
	SharedPreferences preferenceSettings;
	GetData getData = new GetData();
	int PRIVATE_MODE = 0;

	private static final String TAG = "";

	// FICode and Name
	public static final String FI_CODE = "FICode";
	public static final String FI_NAME = "FIName";

	// FSCode and Name
	public static final String FS_CODE = "FSCode";
	public static final String FS_NAME = "FSName";

	private static final String PREFER_NAME = "PreferenceFIFSInfo";

	private static final String PREFER_SURVEY_LANGUAGE = "PreferenceSurveyLanguage";
	public static final String SURVEY_LANGUAGE = "SurveyLanguage";

	private static final String PREFER_SETTINGS = "PreferenceSettings";
	public static final String DELETE_MEDIA = "DeleteMedia";
	public static final String SYNC_INCOM_INTV = "SyncIncompleteInterview";
	public static final String AUTO_SYNC = "AutoSync";
	public static final String MUST_HAVE_GPS = "MustHaveGPS";
	public static final String AUTO_NEXT = "AutoNext";
	public static final String IMAGE_LOGO_DPI = "ImageLogoDpi";
	public static final String IMAGE_DPI = "ImageDpi";

	/**
	 * Read from the settings preference in onCreate; when true, Start is refused while the
	 * latitude holds a failure text.
	 */
	private boolean statusMustGPS;
	/**
	 * Holds the listener that the last location lookup registered, so onDestroy can unregister it.
	 */
	private LocationListener locationListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_interview);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} else {
			throw new AssertionError();
		}

		myMiscellaneous = new Miscellaneous();

		try{
			// getLanguageList must run before the saved language is restored below, because it
			// creates hMapLanguageCodeVsIndex.
			MyDbAdapter qDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);

			String[] arrayLanguage = new String[0];
			try {
				arrayLanguage = getLanguageList(qDbAdapter);
			} catch (SQLException e) {
				e.printStackTrace();
			}

			qDbAdapter.close();

			/*############## Access values of preferences ################*/
			preferenceFIFSInfo = getSharedPreferences(PREFER_NAME, PRIVATE_MODE);

			// Fetch data from Preference
			sFICode = preferenceFIFSInfo.getString(FI_CODE, "");
			sFSCode = preferenceFIFSInfo.getString(FS_CODE, "");

			/*############## Access values of preferences ################*/
			preferenceSurveyLanguage = getSharedPreferences(PREFER_SURVEY_LANGUAGE, PRIVATE_MODE);

			/*############## Access values of preferences ################*/
			preferenceSettings = getSharedPreferences(PREFER_SETTINGS, PRIVATE_MODE);

			MyDbAdapter qDbAdapter1 = new MyDbAdapter(InterviewActivity.this,Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
			/*##### Fetch Script Version and ProjectID from local Database ######*/

			ArrayList<String> projectInfo = getData.getProjectInfoFromLocalDB(qDbAdapter1);
			// Position 0 of the project info is stored as the project id and position 2 as the
			// script version; saveData later copies both from Config.
			Config.PROJECT_ID = projectInfo.get(0);
			Config.SCRIPT_VERSION = projectInfo.get(2);

			final Spinner spin = (Spinner) findViewById(R.id.spinner1);

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, arrayLanguage);

			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spin.setAdapter(adapter);

			int surveyLanguage = preferenceSurveyLanguage.getInt(SURVEY_LANGUAGE, 0);
			statusMustGPS = preferenceSettings.getBoolean(MUST_HAVE_GPS, false);

			// The saved language is an int, so it is turned into a string key; for example, with
			// active rows of ids 1 and 2, a saved 2 selects spinner position 1. An unknown code
			// falls back to the first entry.
			if (hMapLanguageCodeVsIndex.containsKey(""+surveyLanguage)){
				spin.setSelection(hMapLanguageCodeVsIndex.get(""+surveyLanguage));
			}
			else{
				spin.setSelection(0);
			}

			spin.setOnItemSelectedListener(this);

			sTypeOfInterview = getIntent().getStringExtra("TypeOfInterview");
			sTypeOfOperation = getIntent().getStringExtra("TypeOfOperation");
			String[] myGPSLocation = getGPSLocatoin();

			// Operation "3" reuses the location and respondent id passed in the intent; any other
			// operation takes a fresh location fix and makes a new respondent id.
			if(sTypeOfOperation.equals("3")){
				sLatitude = getIntent().getStringExtra("Latitude");
				sLongitude = getIntent().getStringExtra("Longitude");
				sRespondentId = getIntent().getStringExtra("RespondentId");
			}
			else{
				sLatitude = myGPSLocation[0];
				sLongitude = myGPSLocation[1];
				sRespondentId = getRespondentId();
			}

			Button btnStart = (Button) findViewById(R.id.btn_start);
			btnStart.setOnClickListener(this);
			TextView txtLatitude = (TextView) findViewById(R.id.txt_latitude);
			TextView txtLongitude = (TextView) findViewById(R.id.txt_longitude);
			TextView txtTypeOfInterview = (TextView) findViewById(R.id.txt_interview_type);
			TextView txtRespondentId = (TextView) findViewById(R.id.txt_respondent_id);

			txtLatitude.setText(": " + sLatitude);
			txtLongitude.setText(": "+sLongitude);

			// Publishes the coordinates through static Config fields, where other code can read
			// them after this activity finishes.
			Config.LATITUDE=sLatitude;
			Config.LONGITUDE=sLongitude;

			if(sTypeOfInterview.equals("1")){
				txtTypeOfInterview.setText(": Final Interview");
			}
			else{
				txtTypeOfInterview.setText(": Test Interview");
			}


			txtRespondentId.setText(": "+sRespondentId);
			qDbAdapter1.close();
		}
		catch (Exception e) {
			Miscellaneous errMsg = new Miscellaneous();
			errMsg.showAlert(InterviewActivity.this, "Script Missing, Please download again\nOr\nOn GPS Location");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the updates started by getGPSLocatoinUsingInternet or
		// getGPSLocatoinUsingSatellite; without this the location manager would keep delivering to
		// the listener after the activity is gone.
		if (locationListener != null) {
			((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
		}
	}

	@Override
	public boolean onSupportNavigateUp() {

		finish();
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.btn_start:

				// setData always returns true, so this only makes sure the chosen language is
				// saved before anything else happens.
				if (setData()) {

					if (statusMustGPS==true){
						// Both failure texts are checked; the lookups here only produce "GPS
						// Location Not Found", which fills both coordinates when no fix is known.
						if (sLatitude.equals("Internet Connection Failed") || sLatitude.equals("GPS Location Not Found")) {
							myMiscellaneous.showAlert(InterviewActivity.this, "GPS location not found....\n" +
									"Please check your internet connection and GEO location");
							break;
						}
					}

					quesDbAdapter = new MyDbAdapter(InterviewActivity.this,
							Config.FILE_DIRECTORY_QUESDB,
							Config.PROJECT_DBNAME);

					// Randomize question rows for this respondent
					myMiscellaneous.updateQDBForRandomization(sRespondentId, quesDbAdapter);

					quesDbAdapter.close();

					ansDbAdapter = new MyDbAdapter(InterviewActivity.this,
							Config.FILE_DIRECTORY_ANSDB,
							Config.ANSWER_DBNAME);

					// Only a final ("1") or test ("2") interview of operation "1" is saved and
					// started; for other combinations the button does nothing more.
					if((sTypeOfInterview.equals("1") || sTypeOfInterview.equals("2")) && sTypeOfOperation.equals("1") ) {

						// Stored trimmed for later screens, while the untrimmed value is written
						// to the database and the intent.
						Config.TYPE_OF_INTERVIEW = sTypeOfInterview.trim();
						if (saveData()) {

							Intent intentStartInterview;
							intentStartInterview = new Intent(InterviewActivity.this,Question1Activity.class);
							intentStartInterview.putExtra("RespondentId", sRespondentId);
							intentStartInterview.putExtra("TypeOfInterview", sTypeOfInterview);
							intentStartInterview.putExtra("TypeOfOperation", "1");
							intentStartInterview.putExtra("LanguageId",Config.SURVEY_LANGUAGE);
							startActivity(intentStartInterview);
							finish();
						}
					}

				}
				break;

			default:
				break;

		}

	}

	@Override
	public void onItemSelected(AdapterView<?> spinner, View view, int position,
							   long id) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	// Reads the selected language and stores its code in the preferences
	private boolean setData() {
		// Requires a selected spinner item and a numeric LanguageId, since the code is parsed as
		// an int for the preference.
		final Spinner spin = (Spinner) findViewById(R.id.spinner1);

		sLanguage=spin.getSelectedItem().toString();
		// The code is kept both in Config, where saveData and the Question1Activity intent read
		// it, and in the preference that onCreate restores next time.
		Config.SURVEY_LANGUAGE=hMapLanguageVsCode.get(sLanguage);
		editor = preferenceSurveyLanguage.edit();
		editor.putInt(SURVEY_LANGUAGE,Integer.parseInt(Config.SURVEY_LANGUAGE));
		editor.commit();

		return true;
	}

	// This method saves the interview info into the answer database
	private boolean saveData() {
		// Runs setData again, so the language written to the row matches the spinner at the moment
		// of saving.
		if (setData()) {
			try {
				// Project Id and Script Version as loaded into Config

				sProjectId = Config.PROJECT_ID;
				sScriptVersion = Config.SCRIPT_VERSION;

				sAccompaniedBy = "";
				sBackCheckedBy = "0";
				String sFieldExtra1 = Config.APP_VERSION;

				// The start time uses second precision and fills both SurveyDateTime and
				// SurveyEndTime, with LengthOfIntv set to '0'.
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				Date d = new Date();
				String sStartDateTime = sdf.format(d);

				// Values are joined into the SQL text: ProjectId and RespondentId go in unquoted,
				// all others as quoted strings. Status is '2', TabId is the device serial,
				// SyncStatus and FieldExtra2 are '0', and the name, centre, respondent and
				// IntvInfo columns are left empty.
				String query = "INSERT INTO T_InterviewInfo(ProjectId, RespondentId, Latitude, Longitude, SurveyDateTime, "
						+ "SurveyEndTime, LengthOfIntv, Intv_Type, FICode, FSCode, AccompaniedBy, BackCheckedBy, Status, "
						+ "TabId, SyncStatus, ScriptVersion, LanguageId,"
						+ " FieldExtra1, FieldExtra2, "
						+ "FIName, FSName, CentreCode, NameResp, MobileResp, AddressResp," +
						" IntvInfo1, IntvInfo2, IntvInfo3, IntvInfo4, IntvInfo5, IntvInfo6,"
						+ " IntvInfo7, IntvInfo8, IntvInfo9, IntvInfo10) VALUES("
						+ ""
						+ sProjectId
						+ ","
						+ sRespondentId
						+ ",'"
						+ sLatitude
						+ "','"
						+ sLongitude
						+ "',"
						+ "'"
						+ sStartDateTime
						+ "',"
						+ "'"
						+ sStartDateTime
						+ "',"
						+ "'0',"
						+ "'"
						+ sTypeOfInterview
						+ "',"
						+ "'"
						+ sFICode
						+ "',"
						+ "'"
						+ sFSCode
						+ "',"
						+ "'"
						+ sAccompaniedBy
						+ "',"
						+ "'"
						+ sBackCheckedBy
						+ "',"
						+ "'2',"
						+ "'"
						+ Build.SERIAL
						+ "',"
						+ "'0',"
						+ "'"
						+ sScriptVersion
						+ "',"
						+ "'"
						+ Config.SURVEY_LANGUAGE
						+ "',"
						+ "'"
						+ sFieldExtra1
						+ "',"
						+ "'0',"
						+ "'','','','','','','','','','','','','','','','')";

				// On success the answer adapter is closed here; on an SQLException the method
				// returns false and Question1Activity is not started.
				ansDbAdapter.setData(query);
				ansDbAdapter.close();

				return true;
			} catch (SQLException e) {

				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
	}

	private String[] getGPSLocatoin() {
		ConnectionDetector myConnectionDetector = new ConnectionDetector(
				InterviewActivity.this);

		// With an internet connection the network provider is tried first; otherwise the satellite
		// provider is preferred.
		if (myConnectionDetector.isConnectedToInternet()) {
			return getGPSLocatoinUsingInternet();
		} else {
			return getGPSLocatoinUsingSatellite();
		}
	}

	private String[] getGPSLocatoinUsingInternet() {
		// Both entries start as the failure text and are replaced only when a last known location
		// exists.
		String[] gpsLocation = { "GPS Location Not Found",
				"GPS Location Not Found" };
		// The callbacks are empty; registering the listener only keeps the provider active so that
		// a later call can find a last known location.
		LocationListener listener = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {

			}

			@Override
			public void onProviderDisabled(String provider) {

			}

			@Override
			public void onProviderEnabled(String provider) {

			}

			@Override
			public void onStatusChanged(String provider, int status,
										Bundle extras) {

			}
		};

		LocationManager lmngr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		String provider = "";
		// Falls back to GPS when the network provider is disabled; if neither is enabled the
		// provider stays an empty string.
		if (lmngr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			provider = LocationManager.NETWORK_PROVIDER;
		} else if (lmngr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			provider = LocationManager.GPS_PROVIDER;
		}

		// Without fine or coarse location permission the failure texts are returned and no
		// listener is registered.
		if (ActivityCompat.checkSelfPermission(InterviewActivity.this,
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(InterviewActivity.this,
				Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
				) {
			return gpsLocation;
		}
		// Updates are requested with no minimum time and a 10 metre minimum distance.
		lmngr.requestLocationUpdates(provider, 0, 10, listener);
		locationListener = listener;

		// The result is the provider's cached fix, not one waited for, so a first run on a device
		// may still return the failure texts.
		Location currentLocation = lmngr.getLastKnownLocation(provider);

		if (currentLocation != null) {
			gpsLocation[0] = "" + currentLocation.getLatitude();
			gpsLocation[1] = "" + currentLocation.getLongitude();
		}

		return gpsLocation;

	}

	private String[] getGPSLocatoinUsingSatellite() {
		String[] gpsLocation = { "GPS Location Not Found",
				"GPS Location Not Found" };
		LocationListener listener = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {

			}

			@Override
			public void onProviderDisabled(String provider) {

			}

			@Override
			public void onProviderEnabled(String provider) {

			}

			@Override
			public void onStatusChanged(String provider, int status,
										Bundle extras) {

			}
		};

		LocationManager lmngr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		String provider = "";
		// Same steps as the internet variant, but the GPS provider is tried first and the network
		// provider is the fallback.
		if (lmngr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			provider = LocationManager.GPS_PROVIDER;
		} else if (lmngr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			provider = LocationManager.NETWORK_PROVIDER;
		}

		if (ActivityCompat.checkSelfPermission(InterviewActivity.this,
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(InterviewActivity.this,
				Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
				) {
			return gpsLocation;
		}

		lmngr.requestLocationUpdates(provider, 0, 10, listener);
		locationListener = listener;

		Location currentLocation = lmngr.getLastKnownLocation(provider);

		if (currentLocation != null) {
			gpsLocation[0] = "" + currentLocation.getLatitude();
			gpsLocation[1] = "" + currentLocation.getLongitude();
		}

		return gpsLocation;
	}

	private String getRespondentId() {

		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
		Date currentTime = new Date();
		// The millisecond timestamp is turned into digits only: dashes and the space become
		// colons, all colons are dropped, and the two century digits are cut off. The result is
		// yyMMddHHmmssSSS, 15 digits, which saveData inserts as an unquoted number.
		String strDate = sdfDate.format(currentTime).replace('-', ':').replace(' ', ':').replaceAll("\\:","").substring(2);

		return strDate;
	}

	private String[] getLanguageList(MyDbAdapter qDbAdapter) throws SQLException {
		ArrayList<String> listOfLanguage = new ArrayList<String>();

		hMapLanguageVsCode = new HashMap<String, String>();
		hMapLanguageCodeVsIndex = new HashMap<String, Integer>();

		// Only languages with Status 1 are offered, in the order the cursor returns them.
		String query = "SELECT LanguageId, LanguageName FROM T_LanguageMaster "
				+ "WHERE Status=1";

		Cursor crsr = qDbAdapter.getData(query);

		// The counter follows the list order, so each stored index equals the spinner position of
		// that language.
		Integer i=0;
		while (crsr.moveToNext()) {
			listOfLanguage.add(crsr.getString(crsr
					.getColumnIndex("LanguageName")));
			// If two rows share a name, both appear in the list but the name maps to the later
			// row's id.
			hMapLanguageVsCode.put(crsr.getString(crsr.getColumnIndex("LanguageName")), crsr.getString(crsr.getColumnIndex("LanguageId")));
			hMapLanguageCodeVsIndex.put(crsr.getString(crsr.getColumnIndex("LanguageId")), i);
			i = i + 1;
		}
		crsr.close();
		qDbAdapter.close();
		String[] arrayLanguage = listOfLanguage.toArray(new String[listOfLanguage
				.size()]);

		return arrayLanguage;
	}

}
