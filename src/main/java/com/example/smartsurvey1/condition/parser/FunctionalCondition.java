/*
 * Evaluates one condition written as a function name followed by bracketed arguments, for example
 * a name, '[', question ids and options, and ']', and answers whether it holds. The function is
 * picked by a case-insensitive substring test on the text before the first '['. Its value comes
 * either from saved answers in T_RespAnswer, through ansDbAdapter queries that close the adapter
 * afterwards, or from the in-memory Response list of the question being answered. The value is
 * then checked against sComparedValue with sOperator. The parsing helpers fill the shared fields
 * iStartPosition, iLength, Param1 and Param2, so they must run before the methods that read those
 * fields.
 */
package com.example.smartsurvey1.condition.parser;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * One instance wraps one condition element and its respondent. Its parsing methods write fields
 * that the evaluation methods read, so an instance carries state between calls.
 */
public class FunctionalCondition {

    /**
     * sElement is the whole function text including its bracketed arguments. sComparedValue is one
     * or more comma-separated numbers, or for regexof a bracketed pattern. sOperator is one of >=,
     * <=, !=, =, > or <.
     */
    String sElement, sComparedValue, sOperator, sProjectId;

    /**
     * These are a 1-based start position and a character count, filled by getQidForSubStr. Each
     * substrof branch resets them to 0 first, so the values of an earlier call never leak in.
     */
    int iStartPosition, iLength;

    String sRespondentId;
    /**
     * Every database helper closes this adapter after reading its cursor, so each query call
     * relies on getData reopening it.
     */
    private MyDbAdapter ansDbAdapter;
    /**
     * qusDbAdapter is only handed to GetData.getQuestionType to look up the type of the first id.
     */
    private MyDbAdapter qusDbAdapter;
    private GetData getData = new GetData();
    /**
     * getQid sets Param1 when the bracket has exactly two comma parts and Param2 when it has
     * exactly three. executeConditonforCurrentQuestion resets both to "" before parsing.
     */
    String Param1, Param2;

    /**
     * With this constructor sComparedValue and sOperator stay null. compare therefore hits the
     * null inside its try and returns false, so this form suits the getComparedValue methods,
     * which only return the computed value.
     */
    public FunctionalCondition(String _projectId, String _respondentId, String _conditionPart,
                               MyDbAdapter _ansDbAdapter, MyDbAdapter _qusDbAdapter){
        sProjectId = _projectId;
        sRespondentId = _respondentId;
        sElement = _conditionPart;
        ansDbAdapter = _ansDbAdapter;
        qusDbAdapter = _qusDbAdapter;
    }

    public FunctionalCondition(String _projectId, String _respondentId, String _conditionPart, String _comparedValue, String _operator,
                               MyDbAdapter _ansDbAdapter, MyDbAdapter _qusDbAdapter){
        sProjectId = _projectId;
        sRespondentId = _respondentId;
        sElement = _conditionPart;

        sComparedValue = _comparedValue;
        sOperator = _operator;

        ansDbAdapter = _ansDbAdapter;
        qusDbAdapter = _qusDbAdapter;
    }

    /**
     * Tests the branches in order with contains, so order matters. "datevalueof" also contains
     * "valueof", which is why the valueof branch excludes that exact name. A name that matches no
     * branch yields false. A ParseException from the datediffof branch goes to the caller.
     */
    public boolean executeConditon() throws ParseException {

        // This relies on sElement containing '['. Without it, indexOf returns -1 and substring
        // throws StringIndexOutOfBoundsException, which is not caught here.
        String myFunction = sElement.substring(0,sElement.indexOf('[')).toLowerCase();
        // The dot-split ids and the query are built up front for the branches that use them as
        // they are. The modof, sumof and substrof branches re-parse the arguments their own way.
        String[] qIds = getQid();
        String query = getQueryString(qIds);

        if(myFunction.contains("numberofresponse")){
            String resultedValue = "" + executeNumberOfResponse(query);
            boolean res = compare(resultedValue);
            return res;
        } else if(myFunction.contains("totalof")){
            String resultedValue = "" + executeSumOfTotalResponse(query);
            boolean res = compare(resultedValue);
            return res;
        }
        else if(myFunction.contains("valueof") && !myFunction.equals("datevalueof")){
            // compare2 checks each pair of values with the operator and returns true at the first
            // pair that satisfies it, otherwise false.
            String resultedValue = "" + executeValueOfResponse(query);
            boolean res = compare2(resultedValue);
            return res;
        }  else if(myFunction.contains("modof")){
            // For modof the bracket holds "qid,divisor". The first part is used whole as the
            // question id, and the second is the integer divisor. For example, a saved answer of
            // 10 with divisor 3 gives "1".
            qIds = getQids();
            query = getQueryString(qIds[0]);
            int divisor = Integer.parseInt(qIds[1]);
            String resultedValue = "" + executeModOfResponse(query, divisor);
            boolean res = compare(resultedValue);
            return res;
        } else if(myFunction.contains("sumof")){
            qIds = getQids();
            long sum = 0L;
            for (int i = 0; i < qIds.length; i++)
            {
                query = getQueryString(qIds[i]);
                sum = sum + Integer.parseInt(executeSumOfResponse(query));
            }
            String resultedValue = "" + sum;
            boolean res = compare(resultedValue);
            return res;
        }else if(myFunction.contains("substrof")){
            iStartPosition = 0;
            iLength = 0;
            // getQidForSubStr fills iStartPosition and iLength from the second and third comma
            // parts. For example, arguments 12, 2 and 3 applied to the stored value "abcdef" give
            // substring(1, 4), which is "bcd".
            qIds = getQidForSubStr();
            query = getQueryString(qIds);
            String resultedValue = "" + executeSubStringResponse(query);
            boolean res = compare(resultedValue);
            return res;
        }else if(myFunction.contains("lengthof")){
            query = getQueryString(qIds);
            String resultedValue = "" + executeLengthOfResponse(query);
            boolean res = compare(resultedValue);

            return res;
        }
        else if(myFunction.contains("datevalueof")){
            // The stored day/month/year text is rearranged into year, month and day digits, so the
            // operator compares dates as plain numbers.
            query = getQueryString(qIds);
            String resultedValue = "" + executeDateValueOfResponse(query);
            boolean res = compare(resultedValue);
            return res;
        } else if(myFunction.contains("datediffof")){
            // datediffof reads its two comma-separated ids itself, each optionally "qid.order".
            // executeDateDifference subtracts the second date from the first.
            String txtInBrac = sElement.substring(sElement.indexOf('[')+ 1).trim();
            txtInBrac = txtInBrac.substring(0, txtInBrac.indexOf(']'));
            String[] allQIds = txtInBrac.split("\\,");
            String resultedValue = "" + executeDateDifference(allQIds);
            boolean res = compare(resultedValue);
            return res;
        }
        return false;
    }

    /**
     * Works the same way as executeConditon, but reads the answers being entered in lstMyData
     * instead of saved rows, except where a helper queries the database. It also handles the
     * mobilenumber, decimalnumber, rocketnumber, regexof and timediffof functions.
     */
    public boolean executeConditonforCurrentQuestion(ArrayList<Response> lstMyData){
        // Clearing Param1 and Param2 here means only the current sElement can set them in getQid.
        Param1 = "";
        Param2 = "";
        String myFunction = sElement.substring(0,sElement.indexOf('[')).toLowerCase();
        String[] qIds = getQid();
        String query = getQueryString(qIds);

        if(myFunction.contains("numberofresponse")){
            String computedValue = "" + executeNumberOfResponseFromCurrentResponse(lstMyData);
            boolean res = compare(computedValue);
            return res;
        } else if(myFunction.contains("totalof")){
            String computedValue = "" + executeSumOfTotalResponseFromCurrentResponse(lstMyData);
            boolean res = compare(computedValue);
            return res;
        } else if(myFunction.contains("valueof") && !myFunction.equals("datevalueof")){
            String computedValue = "" + executeValueOfResponseFromCurrentResponse(lstMyData, qIds);
            boolean res = compare(computedValue);
            return res;

        } else if(myFunction.contains("mobilenumber")){
            // Each of the three format checks returns true for an acceptable value. Negating it
            // makes the condition true when the value is not acceptable.
            boolean res = executeMobileNumberFromCurrentResponse(lstMyData,qIds);
            return !res;
        } else if(myFunction.contains("decimalnumber")) {
            boolean res = executeDecimalNumberFromCurrentResponse(lstMyData);
            return !res;
        }
        else if(myFunction.contains("rocketnumber")){
            boolean res = executeRocketNumberFromCurrentResponse(lstMyData);
            return !res;
        }
        else if(myFunction.contains("substrof")){
            iStartPosition = 0;
            iLength = 0;
            qIds = getQidForSubStr();
            String computedValue = "" + executeSubStringFromCurrentResponse(lstMyData,qIds);
            boolean res = compare(computedValue);
            return res;
        } else if(myFunction.contains("lengthof")){
            String computedValue = "" + executeLengthOfResponseFromCurrentResponse(lstMyData,qIds);
            boolean res = compare(computedValue);

            return res;
        }
        else if(myFunction.contains("regexof")){
            // The value is the comma-joined current answer, or the single answer picked by its
            // order.
            String computedValue = "" + executeValueOfResponseFromCurrentResponse(lstMyData,qIds);
            // The pattern is the text after the first '[' of sComparedValue up to its last ']'.
            // Using lastIndexOf lets the pattern itself contain ']'.
            String regularExpression = sComparedValue.substring(sComparedValue.indexOf('[')+ 1).trim();
            regularExpression = regularExpression.substring(0, regularExpression.lastIndexOf(']'));
            boolean res = compareRegex(computedValue,regularExpression);
            return res;
        }

        else if(myFunction.contains("datevalueof")){
            String computedValue = "" + executeDateValueOfResponseFromCurrentResponse(lstMyData,qIds);
            boolean res = compare(computedValue);
            return res;
        }   else if(myFunction.contains("timediffof")){
            String computedValue = "" + executeTimeDiffOfResponseFromCurrentResponse(lstMyData);
            boolean res = compare(computedValue);
            return res;
        }
        return false;
    }


    /**
     * Only datediffof is handled here. getQids keeps each id as a whole "qid.order" string, so
     * getDateForCurrentQuestoin can decide between the current list and the database.
     */
    public boolean executeConditonforCurrentAndSavedQuestion(ArrayList<Response> lstMyData, String sQuestionId){

        String myFunction = sElement.substring(0,sElement.indexOf('[')).toLowerCase();
        String[] qIds = getQids();
        String query = getQueryString(qIds);

        if(myFunction.contains("datediffof")){
            // If parsing throws, computedValue stays null. compare's equals check then throws
            // inside its try, so the result is false.
            String computedValue = null;
            try {
                computedValue = "" + executeDateDifferenceCurrentQuestoin(lstMyData, sQuestionId, qIds);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            boolean res = compare(computedValue);
            return res;
        }
        return false;
    }

    /**
     * Returns true as soon as any computed value and any compared value, both parsed as Float,
     * satisfy sOperator. For example, results "3,7" with compared value "5" and ">" return true
     * because 7 > 5. With "!=", one differing pair is enough. Any parse failure or null field ends
     * in false.
     */
    public boolean compare(String resultedValue){
        try {

            if(resultedValue.equals("")) return false;

            String[] resultedValues = resultedValue.split("\\,");
            String[] comparedValues = sComparedValue.split("\\,");
            for(int i=0;i<comparedValues.length;i++) {
                // A non-numeric compared value throws here and the whole result is false, even if
                // a later pair would have matched.
                Float i_value = Float.parseFloat(comparedValues[i].trim());


                for(int j=0; j<resultedValues.length;j++){
                    Float i_resultedValue = Float.parseFloat(resultedValues[j].trim());
                    sOperator = sOperator.trim();
                    if (sOperator.equals(">=") && i_resultedValue >= i_value)
                        return true;
                    if (sOperator.equals("<=") && i_resultedValue <= i_value)
                        return true;
                    // Float.equals compares the parsed float values, so "2" and "2.0" count as
                    // equal.
                    if (sOperator.equals("!=") && !i_resultedValue.equals(i_value))
                        return true;
                    if (sOperator.equals("=") && i_resultedValue.equals(i_value))
                        return true;
                    if (sOperator.equals(">") && i_resultedValue > i_value)
                        return true;
                    if (sOperator.equals("<") && i_resultedValue < i_value)
                        return true;
                }
            }
        } catch (Exception ex){

        }
        return false;
    }

    public boolean compare2(String resultedValue){
        try {

            if(resultedValue.equals("")) return false;

            String[] resultedValues = resultedValue.split("\\,");
            String[] comparedValues = sComparedValue.split("\\,");
            boolean myResult = false;
            for(int i=0;i<comparedValues.length;i++) {
                Float i_value = Float.parseFloat(comparedValues[i].trim());


                for(int j=0; j<resultedValues.length;j++){
                    Float i_resultedValue = Float.parseFloat(resultedValues[j].trim());
                    sOperator = sOperator.trim();
                    // Each check overwrites myResult only when its operator string matches. An
                    // unknown operator leaves it false.
                    if (sOperator.equals(">=") ) myResult = (i_resultedValue >= i_value);
                    if (sOperator.equals("<=") ) myResult =  (i_resultedValue <= i_value);
                    if (sOperator.equals("!=") ) myResult = (!i_resultedValue.equals(i_value));
                    if (sOperator.equals("=") ) myResult =  (i_resultedValue.equals(i_value));
                    if (sOperator.equals(">") ) myResult = (i_resultedValue > i_value);
                    if (sOperator.equals("<") ) myResult =  (i_resultedValue < i_value);
                    if(myResult)
                        return  myResult;
                }
            }
        } catch (Exception ex){

        }
        return false;
    }

    /**
     * Pattern.matches must match the whole value, not part of it. An invalid pattern throws
     * PatternSyntaxException to the caller.
     */
    public  boolean compareRegex(String computedValue,String regularExpression) {
        return  Pattern.matches(regularExpression, computedValue);
    }

    /**
     * Returns the raw computed value instead of a boolean. Apart from sumof, the names must match
     * exactly here, not by contains. An unrecognised name gives "".
     */
    public  String getComparedValue(){

        String myFunction = sElement.substring(0,sElement.indexOf('[')).toLowerCase();
        String[] qIds = getQid();
        String query = getQueryString(qIds);

        if(myFunction.equals("numberofresponse")){
            return executeNumberOfResponse(query);
        } else if(myFunction.equals("totalof")){
            return executeSumOfTotalResponse(query);
        }
        else if(myFunction.equals("valueof")){
            return executeValueOfResponse(query);
        } else if(myFunction.equals("modof")){
            qIds = getQids();
            query = getQueryString(qIds[0]);
            int divisor = Integer.parseInt(qIds[1]);
            return executeModOfResponse(query, divisor);
        } else if(myFunction.contains("sumof")){
            qIds = getQids();
            long sum = 0L;
            for (int i = 0; i < qIds.length; i++)
            {
                query = getQueryString(qIds[i]);
                sum = sum + Integer.parseInt(executeSumOfResponse(query));
            }
            return "" + sum;
        }
        return "";
    }

    /**
     * Splits the bracket text on commas, then splits the first part on '.'. For example, "12.3"
     * gives ["12","3"] and "12" gives ["12"]. Only the text up to the first ']' is read.
     */
    public String[] getQid(){

        String allQId = sElement.substring(sElement.indexOf('[')+ 1).trim();
        allQId = allQId.substring(0, allQId.indexOf(']'));

        String[] QId;
        String[] QIds;
        if(allQId.contains(",")){
            QId = allQId.split("\\,");
            if(QId.length == 2) {
                // With three comma parts Param1 is not set; only Param2 gets the third part.
                Param1 = QId[1];
            }
            if(QId.length == 3)
            {
                Param2 = QId[2];
            }
            if(QId[0].contains(".")) {
                QIds = QId[0].split("\\.");
            }
            else {
                QIds = new String[1];
                QIds[0] = QId[0];
            }
        } else {
            if(allQId.contains(".")) {
                QIds = allQId.split("\\.");
            }
            else {
                QIds = new String[1];
                QIds[0] = allQId;
            }
        }
        return QIds;
    }

    /**
     * Splits on commas only and keeps dots. For example, "4.1,4.2" gives ["4.1","4.2"].
     */
    public String[] getQids(){

        String allQId = sElement.substring(sElement.indexOf('[')+ 1).trim();
        allQId = allQId.substring(0, allQId.indexOf(']'));
        String[] QIds;
        if(allQId.contains(",")){
            QIds = allQId.split("\\,");
        } else {
            QIds = new String[1];
            QIds[0] = allQId;
        }
        return QIds;
    }

    /**
     * When commas are present, this needs at least three parts whose second and third are
     * integers; otherwise it throws. Without commas, the start and length keep the values the
     * caller reset.
     */
    public String[] getQidForSubStr(){

        String allQId = sElement.substring(sElement.indexOf('[')+ 1).trim();
        allQId = allQId.substring(0, allQId.indexOf(']'));

        String[] QId;
        String[] QIds;
        if(allQId.contains(",")){
            QId = allQId.split("\\,");
            iStartPosition = Integer.parseInt(QId[1]);
            iLength = Integer.parseInt(QId[2]);
            if(QId[0].contains(".")) {
                QIds = QId[0].split("\\.");
            }
            else {
                QIds = new String[1];
                QIds[0] = QId[0];
            }
        } else {
            QIds = new String[1];
            QIds[0] = allQId;
        }
        return QIds;
    }

    /**
     * A two-part id "qid.order" matches rOrderTag in the WHERE clause for most question types. For
     * types "48" and "8", the row's QId is stored as qid_order instead. A single id selects every
     * row of that question for this project and respondent.
     */
    private  String getQueryString(String[] qIds){

        if(qIds.length > 1){

            String myQtype = getData.getQuestionType(sProjectId,qIds[0],qusDbAdapter);
            if(!myQtype.equals("48") & !myQtype.equals("8")) {
                return "SELECT Response " +
                        "FROM T_RespAnswer " +
                        "WHERE QId=" + sqlLiteral(qIds[0]) + " AND rOrderTag=" + sqlLiteral(qIds[1]) + " AND ProjectId=" + sqlLiteral(sProjectId) + " AND RespondentID=" + sqlLiteral(sRespondentId) + "  ";
            }
            else{
                return "SELECT Response " +
                        "FROM T_RespAnswer " +
                        "WHERE QId=" + sqlLiteral(qIds[0] + "_" + qIds[1]) + " AND ProjectId=" + sqlLiteral(sProjectId) + " AND RespondentID=" + sqlLiteral(sRespondentId) + "  ";
            }
        }
        else {
            return "SELECT Response " +
                    "FROM T_RespAnswer " +
                    "WHERE QId=" + sqlLiteral(qIds[0]) + " AND ProjectId=" + sqlLiteral(sProjectId) + " AND RespondentID=" + sqlLiteral(sRespondentId) + "  ";
        }
    }

    /**
     * The id is used as it is, so a "qid.order" string is matched literally against QId.
     */
    private  String getQueryString(String qId){
        return "SELECT Response " +
                "FROM T_RespAnswer " +
                "WHERE QId=" + sqlLiteral(qId) + " AND ProjectId=" + sqlLiteral(sProjectId) + " AND RespondentID=" + sqlLiteral(sRespondentId) + "  ";
    }

    /**
     * sqlEscapeString wraps the text in single quotes and doubles any inner quote. String.valueOf
     * turns null into the text "null".
     */
    private static String sqlLiteral(String value){
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Returns the number of matching rows, 0 for a null cursor, or "" on failure, which compare
     * treats as false.
     */
    private  String executeNumberOfResponse(String query){
        try {
            Cursor crs = ansDbAdapter.getData(query);
            int totalRaw;
            if(crs == null)  totalRaw = 0;
            else totalRaw = crs.getCount();

            ansDbAdapter.close();
            return "" + totalRaw;
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Adds the integer column value of every row. No rows gives "0", and any exception gives "".
     */
    private  String executeSumOfTotalResponse(String query){
        try {
            Cursor crs = ansDbAdapter.getData(query);
            int iTotal = 0;

            while(crs.moveToNext()){
                iTotal += crs.getInt(crs.getColumnIndex("Response"));
            }
            crs.close();
            ansDbAdapter.close();
            return "" + iTotal;
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Joins all rows with commas and drops the trailing comma. For example, rows "2" and "5" give
     * "2,5". No rows gives "0".
     */
    public  String executeValueOfResponse(String query){
        try {
            Cursor crs = ansDbAdapter.getData(query);
            String sValue = "";
            int totalRaw = crs.getCount();

            while(crs.moveToNext()){
                sValue += crs.getString(crs.getColumnIndex("Response")) + ",";
            }
            crs.close();
            ansDbAdapter.close();
            if(!sValue.equals(""))
                return sValue.substring(0, sValue.length()-1);
            else return "0";
        } catch (Exception ex){
            return "";
        }
    }

    public  String executeDateValueOfResponse(String query){
        try {
            Cursor crs = ansDbAdapter.getData(query);
            String sValue = "";
            int totalRaw = crs.getCount();

            while(crs.moveToNext()){
                sValue += crs.getString(crs.getColumnIndex("Response")) + ",";
            }
            crs.close();
            ansDbAdapter.close();
            // Only the first ten characters of the joined text are used, so with several rows only
            // the first one counts. A value shorter than ten characters throws, and the method
            // returns "".
            if(!sValue.equals(""))

                return  sValue.substring(6,10) + sValue.substring(3,5) + sValue.substring(0,2);
            else return "01012020";
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Each row is parsed as an integer. An empty or non-numeric answer throws, and the method
     * returns "".
     */
    public  String executeSumOfResponse(String query){
        try {
            Cursor crs = ansDbAdapter.getData(query);
            int sValue = 0;

            int totalRaw = crs.getCount();

            while(crs.moveToNext()){
                sValue += Integer.parseInt(crs.getString(crs.getColumnIndex("Response")));
            }
            crs.close();
            ansDbAdapter.close();
            return "" + sValue;
        } catch (Exception ex){
            return "";
        }
    }

    public  String executeModOfResponse(String query, int divisor){
        try {
            Cursor crs = ansDbAdapter.getData(query);

            String sValue = "";
            int totalRaw = crs.getCount();

            // When there are several non-empty rows, the last one wins. A divisor of 0 throws
            // ArithmeticException, giving "". Java's % keeps the sign of the dividend, so -7 % 3
            // is -1.
            while(crs.moveToNext()){
                if(!crs.getString(crs.getColumnIndex("Response")).equals(""))
                    sValue = "" + crs.getInt(crs.getColumnIndex("Response")) % divisor;
            }
            crs.close();
            ansDbAdapter.close();
            return sValue;
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Rows are concatenated with no separator before the substring is taken.
     */
    public  String executeSubStringResponse(String query){
        try {
            Cursor crs = ansDbAdapter.getData(query);
            String sValue = "";
            int totalRaw = crs.getCount();

            while(crs.moveToNext()){
                sValue += crs.getString(crs.getColumnIndex("Response"));
            }
            crs.close();
            ansDbAdapter.close();
            int length = sValue.length();
            // If the value is too short for the requested window, the whole value is returned. For
            // example, "abc" with start 2 and length 3 needs 4 characters, so "abc" comes back.
            // With start 0, substring(-1, ...) throws and the method returns "".
            if(length < this.iStartPosition + this.iLength - 1)
                return "" + sValue;
            else
            {
                return sValue.substring(this.iStartPosition - 1, this.iStartPosition + this.iLength - 1);
            }
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Measures the comma-joined text, so rows "ab" and "cde" give "ab,cde" and a length of 6. No
     * rows gives "0".
     */
    public  String executeLengthOfResponse(String query){
        try {
            Cursor crs = ansDbAdapter.getData(query);
            String sValue = "";
            int totalRaw = crs.getCount();

            while(crs.moveToNext()){
                sValue += crs.getString(crs.getColumnIndex("Response")) + ",";
            }
            crs.close();
            ansDbAdapter.close();
            if(!sValue.equals(""))
                return "" + sValue.substring(0, sValue.length()-1).length();
            else return "" + sValue.length();
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Needs at least two ids. Each date is read from the database in day/month/year order and
     * swapped to month/day/year before parsing. The result is the first date minus the second, in
     * whole days truncated toward zero. An empty stored date makes getMMddYYYYFormatedDate throw.
     */
    private  String executeDateDifference(String[] allQIds) throws ParseException {

        String[] firstQid = allQIds[0].split("\\.");
        String[] secondQid = allQIds[1].split("\\.");

        String dateDiff = "";

        if(firstQid.length > 0 && secondQid.length > 0 ){
            String firstDate = getDateFromDB(firstQid);
            String secondDate = getDateFromDB(secondQid);

            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            Date myFirstDate = sdf.parse(getMMddYYYYFormatedDate(firstDate));
            Date mySecondDate = sdf.parse(getMMddYYYYFormatedDate(secondDate));

            long diffInMillies = myFirstDate.getTime() - mySecondDate.getTime();
            long diff= TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS);
            dateDiff = "" + diff;
        }
        return dateDiff;
    }
    /**
     * With several rows the last one wins. A failed query gives "".
     */
    private  String getDateFromDB(String[] qIds){
        String returnDate = "";

        String query =  getQueryString(qIds);
        try {
            Cursor crs = ansDbAdapter.getData(query);
            while(crs.moveToNext()){
                returnDate = crs.getString(crs.getColumnIndex("Response"));
            }
            crs.close();
            ansDbAdapter.close();
        } catch (Exception ex){
            return "";
        }
        return returnDate;
    }

    /**
     * Returns the computed value from the current list instead of a boolean. It accepts exact
     * names only, except substrof, which is matched by contains.
     */
    public  String getComparedValueFromCurrentResponse(ArrayList<Response> lstMyData){

        String myFunction = sElement.substring(0,sElement.indexOf('[')).toLowerCase();
        String[] qIds = getQid();
        String query = getQueryString(qIds);

        if(myFunction.equals("numberofresponse")){
            return "" + executeNumberOfResponseFromCurrentResponse(lstMyData);
        } else if(myFunction.equals("totalof")){
            return "" + executeSumOfTotalResponseFromCurrentResponse(lstMyData);
        } else if(myFunction.equals("valueof")){
            return "" + executeValueOfResponseFromCurrentResponse(lstMyData, qIds);
        } else if(myFunction.contains("substrof")){
            iStartPosition = 0;
            iLength = 0;
            qIds = getQidForSubStr();
            return "" + executeSubStringFromCurrentResponse(lstMyData, qIds);
        } else  if(myFunction.equals("lengthof")){
            return "" + executeLengthOfResponseFromCurrentResponse(lstMyData, qIds);
        }
        else  if(myFunction.equals("datevalueof")){
            String computedValue = "" + executeDateValueOfResponseFromCurrentResponse(lstMyData, qIds);
            return computedValue;
        }
        return "";
    }

    /**
     * Counts the entries whose trimmed value is non-empty. A null value throws, and the method
     * returns 0.
     */
    private  int executeNumberOfResponseFromCurrentResponse(ArrayList<Response> lstMyData){
        try {
            int iTotal = 0;

            for(int i=0; i<lstMyData.size();i++){
                if(!lstMyData.get(i).responseValue.trim().equals("")){
                    iTotal = iTotal + 1;
                }
            }
            return iTotal;
        } catch (Exception ex){
            return 0;
        }
    }

    private  int executeSumOfTotalResponseFromCurrentResponse(ArrayList<Response> lstMyData){
        try {
            int iTotal = 0;
            for(int i=0; i<lstMyData.size();i++){
                // A blank entry counts as 0. The trim applies only to the blank check, so a value
                // with surrounding spaces makes parseInt throw and the whole result becomes 0.
                iTotal = iTotal + Integer.parseInt(lstMyData.get(i).responseValue.trim().equals("") ? "0" : lstMyData.get(i).responseValue);
            }
            return iTotal;
        } catch (Exception ex){
            return 0;
        }
    }

    public  String executeValueOfResponseFromCurrentResponse(ArrayList<Response> lstMyData,String[] qIds){
        try {

            String sValue = "";
            // With an order, one entry is picked by responseOrder. Type "8" also requires that
            // entry to equal sComparedValue. Without an order, every value is joined with commas.
            // An entry that is not found gives "", because the added comma is stripped again.
            if(qIds.length > 1) {

                String myQtype = getData.getQuestionType(sProjectId, qIds[0], qusDbAdapter);

                if(myQtype.equals("48")){
                    sValue = getValueByListOrderForGrid1(lstMyData, qIds[1]) + ",";
                }
                else if (myQtype.equals("8")){
                    sValue = getValueByListOrderForGrid2(lstMyData, qIds[1]) + ",";
                } else{
                    sValue = getValueByListOrder(lstMyData, qIds[1]) + ",";
                }
            }
            else {
                for (int n=0; n<lstMyData.size(); n++){
                    sValue = sValue + lstMyData.get(n).responseValue + ",";
                }
            }
            String sValue1;
            if(sValue.equals("")) sValue1 = "0";
            else sValue1 = sValue.substring(0, sValue.length()-1);
            return sValue1;
        } catch (Exception ex){
            return "";
        }
    }

    public  String executeDateValueOfResponseFromCurrentResponse(ArrayList<Response> lstMyData,String[] qIds){
        try {
            String sValue;
            // Without an order the first entry is used. An empty value gives "0". An empty list,
            // or a value shorter than ten characters, throws, and the method returns "".
            if(qIds.length > 1) {
                sValue = getValueByListOrder(lstMyData, qIds[1]);
            }
            else {
                sValue = lstMyData.get(0).responseValue;
            }
            if(!sValue.equals("")) return sValue.substring(6,10) + sValue.substring(3,5) + sValue.substring(0,2);
            else return  "0";
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * An empty number counts as acceptable. Otherwise the number must be exactly 11 characters and
     * start with one of the eight listed three-character prefixes. A value shorter than three
     * characters throws, and the method returns false.
     */
    private boolean executeMobileNumberFromCurrentResponse(ArrayList<Response> listOfResponse, String[] qIds) {
        boolean result = true;
        try {
            String mobileNumber;
            if (qIds.length > 1) {

                String responseValue = listOfResponse.get(Integer.parseInt(qIds[1])-1).responseValue;

                mobileNumber = getValueByListOrder(listOfResponse, qIds[1]);
            } else {
                mobileNumber = listOfResponse.get(0).responseValue;
            }

            if (mobileNumber.equals("")) {
                result &= true;
            } else {
                if (mobileNumber.length() != 11) result &= false;
                if (!mobileNumber.substring(0, 3).equals("017")
                        && !mobileNumber.substring(0, 3).equals("019")
                        && !mobileNumber.substring(0, 3).equals("016")
                        && !mobileNumber.substring(0, 3).equals("018")
                        && !mobileNumber.substring(0, 3).equals("015")
                        && !mobileNumber.substring(0, 3).equals("013")
                        && !mobileNumber.substring(0, 3).equals("014")
                        && !mobileNumber.substring(0, 3).equals("011")
                        ) {
                    result &= false;
                }
            }
            return result;
        } catch (Exception ex) {
            return false;
        }
    }


    /**
     * Every character of every entry must be a digit or '.'. The dot count is shared across all
     * entries, so "1.2" in one entry and "3.4" in another fail. Character.isDigit also accepts
     * non-ASCII digits. An empty list passes.
     */
    private boolean executeDecimalNumberFromCurrentResponse(ArrayList<Response> listOfResponse) {
        boolean result = true;
        try {
            int myCounter = 0;
            for(int i = 0; i < listOfResponse.size(); i++) {
                String myNumber = listOfResponse.get(i).responseValue;

                for (int n = 0; n < myNumber.length();n++) {
                    if(!myNumber.substring(n, n+1).equals("."))
                    {
                        Boolean flag = Character.isDigit(myNumber.charAt(n));
                        if(!flag)
                        {
                            return false;
                        }
                    }
                    else
                    {
                        myCounter++;
                    }

                }
            }
            if (myCounter > 1)
            {
                return false;
            }
            return result;
        } catch (Exception ex) {
            return false;
        }
    }


    /**
     * Applies the same prefix rule as the mobile check, but to every entry, with a required length
     * of 12. Any failing entry makes the whole result false.
     */
    private boolean executeRocketNumberFromCurrentResponse(ArrayList<Response> listOfResponse) {
        boolean result = true;
        try {
            for(int i = 0; i < listOfResponse.size(); i++) {
                String mobileNumber = listOfResponse.get(i).responseValue;
                if (mobileNumber.equals("")) {
                    result &= true;
                } else {
                    if (mobileNumber.length() != 12) result &= false;
                    if (!mobileNumber.substring(0, 3).equals("017")
                            && !mobileNumber.substring(0, 3).equals("019")
                            && !mobileNumber.substring(0, 3).equals("016")
                            && !mobileNumber.substring(0, 3).equals("018")
                            && !mobileNumber.substring(0, 3).equals("015")
                            && !mobileNumber.substring(0, 3).equals("013")
                            && !mobileNumber.substring(0, 3).equals("014")
                            && !mobileNumber.substring(0, 3).equals("011")
                            ) {
                        result &= false;
                    }
                }
            }
            return result;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Takes the value by responseOrder, or the first entry, then applies the same window rule as
     * executeSubStringResponse.
     */
    public  String executeSubStringFromCurrentResponse(ArrayList<Response> listOfResponse,String[] qIds){
        try {
            String sValue;
            if(qIds.length > 1) {

                sValue = getValueByListOrder(listOfResponse, qIds[1]);
            }
            else {
                sValue = listOfResponse.get(0).responseValue;
            }

            int length = sValue.length();
            if(length < this.iStartPosition + this.iLength - 1)
                return "" + sValue;
            else
            {
                return sValue.substring(this.iStartPosition - 1, this.iStartPosition + this.iLength - 1);
            }
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Counts the characters of the chosen value. A missing order match yields "" and so "0". An
     * empty list gives "".
     */
    public  String executeLengthOfResponseFromCurrentResponse(ArrayList<Response> lstMyData,String[] qIds){
        try {
            String sValue;
            if(qIds.length > 1) {
                sValue = getValueByListOrder(lstMyData, qIds[1]);
            }
            else {
                sValue = lstMyData.get(0).responseValue;
            }
            return "" + sValue.length();

        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Unlike getValueByListOrder, the order here is a 1-based list position. The pattern comes
     * from Param1, which getQid sets only for exactly two comma parts. A null pattern or a bad
     * index ends in false.
     */
    public  boolean executeRegexExpressionFromCurrentResponse(ArrayList<Response> listOfResponse,String[] qIds){
        try {
            String myValue;
            if(qIds.length > 1) {
                myValue = listOfResponse.get(Integer.parseInt( qIds[1]) - 1).responseValue;
            }
            else {
                myValue = listOfResponse.get(0).responseValue;
            }
            String regexExp = Param1;
            boolean result;
            result = Pattern.matches(regexExp, myValue);

            return result;
        } catch (Exception ex){
            return false;
        }
    }

    /**
     * The bracket must hold "q.a,q.b", where a and b are 1-based positions in the list of HH:mm
     * answers. ":00" is appended to fit the HH:mm:ss parser. Without a comma the result is "0".
     */
    public  String executeTimeDiffOfResponseFromCurrentResponse(ArrayList<Response> listOfResponse){

        String allQId = sElement.substring(sElement.indexOf('[')+ 1).trim();
        allQId = allQId.substring(0, allQId.indexOf(']'));

        String[] QIds;
        if(allQId.contains(",")){
            QIds = allQId.split("\\,");
            String[] pr1 = QIds[0].split("\\.");
            String[] pr2 = QIds[1].split("\\.");

            String startTime = listOfResponse.get(Integer.parseInt(pr1[1]) - 1).responseValue + ":00";
            String endTime = listOfResponse.get(Integer.parseInt(pr2[1]) - 1).responseValue + ":00";

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            Date startDate = null;
            Date endDate = null;
            try {
                startDate = simpleDateFormat.parse(startTime);
                endDate = simpleDateFormat.parse(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }

            // If parsing failed the method has already returned "", which compare treats as false.
            long difference = endDate.getTime() - startDate.getTime();

            // An end time earlier than the start time gives "0".
            if (difference < 0)
            {
                return "0";
            }

            if(difference < 0){
                Date dateMax = null;
                Date dateMin = null;
                try {
                    dateMax = simpleDateFormat.parse("24:00:00");
                    dateMin = simpleDateFormat.parse("00:00:00");

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                difference = (dateMax.getTime() - startDate.getTime()) +
                        (endDate.getTime() - dateMin.getTime());
            }
            long seconds = difference / 1000 % 60;
            long minutes = difference / (60 * 1000) % 60;
            // Only whole hours are reported, wrapped at 24. For example, a start of 09:15 and an
            // end of 17:45 differ by 8 h 30 min, giving "8". Less than one hour gives "0".
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);

            if(hours > 0) return "" + hours;
            else return "0";

        }

        return "0";
    }

    /**
     * Needs exactly two ids; otherwise it returns "". The result is the first date minus the
     * second, in days truncated toward zero.
     */
    public  String executeDateDifferenceCurrentQuestoin(ArrayList<Response> lstMyData, String sQuestionId, String[] qIds) throws ParseException {


        String dateDiff = "";
        if(qIds.length == 2)
        {

            String  qId1st = qIds[0];
            String  qId2nd = qIds[1];

            String firstDate = getDateForCurrentQuestoin(lstMyData,qId1st,sQuestionId);
            String secondDate = getDateForCurrentQuestoin(lstMyData,qId2nd,sQuestionId);

            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            Date myFirstDate = sdf.parse(getMMddYYYYFormatedDate(firstDate));
            Date mySecondDate = sdf.parse(getMMddYYYYFormatedDate(secondDate));

            long diffInMillies = myFirstDate.getTime() - mySecondDate.getTime();
            long diff= TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS);
            dateDiff = "" + diff;

        }
        return dateDiff;
    }

    private  String getDateForCurrentQuestoin(ArrayList<Response> lstMyData, String qId, String sQuestionId){
        String returnDate = "";
        if (qId.contains("."))
        {
            // If the id's question part is the current question, the order after the dot is a
            // 1-based position in lstMyData. Otherwise the whole "qid.order" text is queried as a
            // QId, and the last row wins.
            if (qId.split("\\.")[0].equals(sQuestionId))
            {
                for (int i = 0; i < lstMyData.size(); i++)
                {
                    if (i + 1 == Integer.parseInt(qId.split("\\.")[1]))
                    {
                        returnDate =lstMyData.get(i).responseValue;

                    }
                }
            }
            else
            {
                String query = getQueryString(qId);
                try{
                    Cursor crs = ansDbAdapter.getData(query);
                    while(crs.moveToNext()){
                        returnDate = crs.getString(crs.getColumnIndex("Response"));
                    }
                    crs.close();
                    ansDbAdapter.close();
                } catch (Exception ex){
                    return "";
                }
            }
        }
        else
        {
            // A plain id equal to the current question takes the first list entry.
            if (qId.equals(sQuestionId))
            {
                returnDate =lstMyData.get(0).responseValue;
            }
            else
            {
                String query = getQueryString(qId);
                try{
                    Cursor crs = ansDbAdapter.getData(query);
                    while(crs.moveToNext()){
                        returnDate = crs.getString(crs.getColumnIndex("Response"));
                    }
                    crs.close();
                    ansDbAdapter.close();
                } catch (Exception ex){
                    return "";
                }
            }
        }

        return returnDate;
    }

    private String getMMddYYYYFormatedDate(String myDate){
        // Swaps the first two slash-separated parts, so "a/b/c" becomes "b/a/c". Fewer than three
        // parts throws ArrayIndexOutOfBoundsException.
        return myDate.split("\\/")[1] + "/" + myDate.split("\\/")[0] + "/" + myDate.split("\\/")[2];
    }

    /**
     * Returns the first entry whose responseOrder equals the order, or "" when none matches. A
     * non-numeric order throws NumberFormatException to the caller when the list is not empty.
     */
    private String getValueByListOrder(ArrayList<Response> lstMyData, String order) {
        String returnValue = "";
        if (lstMyData.size() > 0) {
                for (int i = 0; i < lstMyData.size(); i++) {
                    if (lstMyData.get(i).responseOrder == (Integer.parseInt(order))) {
                        return lstMyData.get(i).responseValue;
                    }
                }
        }
        return returnValue;
    }

    /**
     * Uses the same lookup as getValueByListOrder.
     */
    private String getValueByListOrderForGrid1(ArrayList<Response> lstMyData, String order) {
        String returnValue = "";
        if (lstMyData.size() > 0) {
            for (int i = 0; i < lstMyData.size(); i++) {
                if (lstMyData.get(i).responseOrder == (Integer.parseInt(order))) {
                    return lstMyData.get(i).responseValue;
                }
            }
        }
        return returnValue;
    }


    private String getValueByListOrderForGrid2(ArrayList<Response> lstMyData, String order) {
        String returnValue = "";
        if (lstMyData.size() > 0) {
            for (int i = 0; i < lstMyData.size(); i++) {
                if (lstMyData.get(i).responseOrder == (Integer.parseInt(order))) {
                    // An entry with the right order is returned only if its value equals
                    // sComparedValue; otherwise the result is "".
                    if (lstMyData.get(i).responseValue.equals(sComparedValue)) {
                        return lstMyData.get(i).responseValue;
                    }
                }
            }
        }
        return returnValue;
    }
}
