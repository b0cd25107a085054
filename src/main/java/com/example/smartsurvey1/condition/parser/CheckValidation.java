/*
 * Checks a validation expression for the question being answered, using the same & / | postfix
 * evaluation as the condition checker. Comparisons that refer to the current question id read the
 * responses given in memory (lstMyData) rather than saved rows. References to other questions go
 * to T_RespAnswer or FunctionalCondition as before. The constructor fixes the project, respondent,
 * question and response list. convetToPostFixNotationAndExecute builds postfix tokens, and
 * executePostfixExpression folds them, calling executeCheckCondition for each comparison.
 */
package com.example.smartsurvey1.condition.parser;

import android.database.Cursor;
import android.util.Log;

import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.GridResponse;
import com.example.smartsurvey1.helper.Response;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Stack;

public class CheckValidation {

	private MyDbAdapter ansDbAdapter;
	private MyDbAdapter qusDbAdapter;
	private String _postfixExpression = "";
	/**
	 * Responses entered for sQuestionId that the current-question branches compare against.
	 */
	private ArrayList<Response> lstMyData;
	private ArrayList<GridResponse> lstGridMyData;
	private String sProjectId;
	private String sRespondentId;
	private String sQuestionId;
	
	public CheckValidation(ArrayList<Response> _lstMyData,String _projectId,String _respondent ,String _qId,
MyDbAdapter _ansDbAdapter, MyDbAdapter _qusDbAdapter )
	{
		sProjectId=_projectId;
		sRespondentId=_respondent;
		this.ansDbAdapter=_ansDbAdapter;
		this.qusDbAdapter=_qusDbAdapter;
		this.lstMyData=_lstMyData;
		this.sQuestionId=_qId;
		
	}

	public boolean convetToPostFixNotationAndExecute(String expression) {
		
		boolean result = false;
		// Spaces are stripped. A lone comparison is checked directly without building postfix.
		String s = expression.replace(" ", "").trim();
		String seperators = "\\&|\\|";
		String[] operands = s.split(seperators);
		
		
		
		if (operands.length == 1 ) 			
			return executeCheckCondition(s);
		
		
		 
		String s1 = "(" + s + ")";
		char[] expInCharArray = s1.toCharArray();
		Stack<Character> myStack = new Stack<Character>();
		try
		{

			for (int i = 0; i < expInCharArray.length; i++) {
				if (expInCharArray[i] == '(')
					myStack.push('(');
				else if (expInCharArray[i] == '|' || expInCharArray[i] == '&') {
					// Same conversion as the condition checker: "(A=1|B=2&C=3)" yields
					// "A=1#B=2|#C=3#&", evaluated left to right.
					this._postfixExpression += "#";
					if (((myStack.size() > 1) && (myStack.peek() != '(')))
						this._postfixExpression += myStack.pop() + "#";
					myStack.push(expInCharArray[i]);
				} else if (expInCharArray[i] == ')') {
					while (myStack.peek() != '(')
						_postfixExpression += "#" + String.valueOf(myStack.pop());
					myStack.pop();
				} else {
					_postfixExpression += expInCharArray[i];
				}
			}
		}
		catch(Exception e)
		{
			// A bracket mismatch throws on an empty stack. It is logged and the tokens gathered so
			// far are still evaluated.
			Log.e("wrong expression", this.sQuestionId + " : Check the condition for bracet \""+s1+"\"");
		}
		
		result = executePostfixExpression(this._postfixExpression);
		return result;
	}

	private boolean executePostfixExpression(
			String expression) {
		Stack<Boolean> myStack = new Stack<Boolean>();

		try
		{
			String seperator = "#";
			String[] elements = expression.split(seperator);
	
			for (int i = 0; i < elements.length; i++) {
				if (elements[i].equals("|")) {
					// Non-short-circuit operators, so every comparison token is evaluated. A
					// missing operand throws and yields false.
					myStack.push((myStack.pop()) | (myStack.pop()));
	
				} else if (elements[i].equals("&")) {
					myStack.push((myStack.pop()) & (myStack.pop()));
				} else {
					myStack.push(executeCheckCondition(elements[i]));
				}
			}
			return myStack.pop();
		}
		catch(Exception e)
		{
			
			Log.e("wrong operator", this.sQuestionId + " : Check the condition for operator");
			return false;
		}
	}

	/**
	 * Public so that a lone comparison can be checked without the postfix pass. A value that is not
	 * a function (a letter followed by '[') is compared as written.
	 */
	public boolean executeCheckCondition(String element) 
	{
		
		boolean bResult = false;
		String element1 = element.trim();
		String myOperator = "";
		String query = "";
		String compareValue = "";
		
		String seperators = "\\=|\\!|\\>|\\<";
		String[] operands = element1.split(seperators);
		// leftPart is everything before the first '=', '!', '>' or '<'.
		String leftPart = operands[0];		// this left part ,can be single qid or array of qids.
		String rightPart = "";
		// Longer operators are matched first so that "<=" and ">=" are not taken as '<' or '>'.
		if (element1.contains("<=")) {
			myOperator = "<= ";
			rightPart = element1.substring(element1.indexOf('=') + 1);
		} else if (element1.contains(">=")) {
			myOperator = ">= ";
			rightPart = element1.substring(element1.indexOf('=') + 1);
		} else if (element1.contains("!=")) {
			myOperator = "!= ";
			rightPart = element1.substring(element1.indexOf('=') + 1);
		} else if (element1.contains("<")) {
			myOperator = "<  ";
			rightPart = element1.substring(element1.indexOf('<') + 1);
		} else if (element1.contains(">")) {
			myOperator = "> ";
			rightPart = element1.substring(element1.indexOf('>') + 1);
		} else if (element1.contains("=")) {
			myOperator = "= ";
			rightPart = element1.substring(element1.indexOf('=') + 1);
		}
		// When no operator was found, rightPart is empty and compareValue stays "".
		if(!rightPart.equals(""))
		{
		if (Character.isLetter(rightPart.charAt(0)) && rightPart.contains("["))
		{
			FunctionalCondition functionalCondition = new FunctionalCondition( this.sProjectId, this.sRespondentId, rightPart,
					ansDbAdapter, qusDbAdapter);
			// For a regularexpof call, the lowercased call text itself becomes the compare value.
			// Other functions take their value from saved answers, or from lstMyData when the
			// function's first question id is the current one.
			if (!rightPart.toLowerCase().contains("regularexpof"))
			{
				if(!functionalCondition.getQid()[0].equals(this.sQuestionId))
					compareValue = functionalCondition.getComparedValue();
				else 
					compareValue = functionalCondition.getComparedValueFromCurrentResponse( this.lstMyData );
			}
			else 
				compareValue = rightPart.toLowerCase() ; 
		}		
		else
			compareValue = rightPart;
		}

		// "!=" is checked as "=" and inverted at the end.
		if (element1.contains("!=")) {
			myOperator = "=";
		}

		if (leftPart.contains("[")) {
			FunctionalCondition functionalCondition = new FunctionalCondition(this.sProjectId, this.sRespondentId, leftPart,compareValue, myOperator.trim(), ansDbAdapter,qusDbAdapter);
			String[] arrayQid = functionalCondition.getQid();
			// datediffof is given both the in-memory responses and the current id, so it can mix
			// saved and current answers.
			if (leftPart.toLowerCase().contains("datediffof"))
				{
					bResult=functionalCondition.executeConditonforCurrentAndSavedQuestion(this.lstMyData, this.sQuestionId);
				}
			else if(leftPart.toLowerCase().contains("timediffof"))
			{
				// The question list sits between '[' and ']'. Example: "timediffof[Q3.1,Q4]" gives
				// "Q3.1,Q4", whose first id before '.' is "Q3". With no comma, bResult stays
				// false.
				String allQId = leftPart.substring(leftPart.indexOf('[')+1).trim();
				allQId=allQId.substring(0,allQId.indexOf(']'));		
				if(allQId.contains(","))				
			{
					String remainingQId="";
					remainingQId = allQId.split("\\,")[0].split("\\.")[0];
					if(!remainingQId.equals(this.sQuestionId))
					{
						try 
						{
							bResult=functionalCondition.executeConditon();
						}
						catch (ParseException e)
						{
							e.printStackTrace();
						}
					}
					else 
						bResult = functionalCondition
								.executeConditonforCurrentQuestion( this.lstMyData );
				}
			}
			else if (!arrayQid[0].equals(this.sQuestionId)) {

				// Other functions read saved answers unless their first question id is the current
				// question. In that case they compare against lstMyData.
				try {
					bResult = functionalCondition.executeConditon();
				} catch (ParseException e) {

					e.printStackTrace();
				}
			}
			else 
				bResult = functionalCondition
						.executeConditonforCurrentQuestion( this.lstMyData );
		} 
		else
		{
			// Here FunctionalCondition is used only for its compare method in the current-question
			// branch.
			FunctionalCondition functionalCondition = new FunctionalCondition(
					this.sProjectId, this.sRespondentId, leftPart,
					compareValue, myOperator.trim(), ansDbAdapter,
					qusDbAdapter);
		 if (!leftPart.equals(this.sQuestionId)) 
		{
				// single quotes are doubled so they stay inside the SQL string literals
				query = "SELECT Response FROM T_RespAnswer WHERE QId='"
						+ leftPart.replace("'", "''") + "' AND ProjectId='" + this.sProjectId.replace("'", "''")
						+ "' AND RespondentID='" + this.sRespondentId.replace("'", "''")
						+ "'   AND Response" + myOperator + "'" + compareValue.replace("'", "''") + "';";
		
				// For another question, true when a saved row matches, as in the condition
				// checker.
				bResult = (executeMyQuery(query) > 0);
		}
		 else		// for single current Qid
		 {
			 // Any matching response makes the result true, and once it is true compare is no
			 // longer called. Example: responses "1" and "3" with "Q7=3" end true.
			 for(int n=0;n<this.lstMyData.size();n++)
				{
		
					if(bResult!=true)
					bResult=functionalCondition.compare( this.lstMyData.get(n).responseValue);
				}
		 }			
		}
		
		// Example: "Q7!=3" with a response "3" finds a match, so the result becomes false.
		if (element1.contains("!=")) {
			if (bResult == true)
				bResult = false;
			else
				bResult = true;
		}

		// Both adapters are closed after each comparison.
		ansDbAdapter.close();
		qusDbAdapter.close();

		return bResult;
	}

	/**
	 * Counts rows returned by the query. A null cursor or any exception gives 0.
	 */
	private int executeMyQuery(String query) {
		int totalRaw = 0;
		try {
			Cursor crs = ansDbAdapter.getData(query);

			if (crs == null)
				totalRaw = 0;
			else
				totalRaw = crs.getCount();

			crs.close();
			ansDbAdapter.close();

		} catch (Exception e) {
			
			e.getMessage();
			return 0;

		}
		return totalRaw;
	}

	
}
