/*
 * Evaluates a text condition built from comparisons joined by & and | against one respondent's
 * saved answers and returns whether it holds. The public method stores the project, respondent and
 * question ids in fields and then turns the expression into '#'-separated postfix tokens with a
 * character stack. executePostfixExpression evaluates those tokens with a boolean stack. It passes
 * each comparison to ExecuteConditionalElement, which either hands bracketed function calls to
 * FunctionalCondition or counts matching rows in T_RespAnswer.
 */
package com.example.smartsurvey1.condition.parser;

import android.database.Cursor;
import android.util.Log;

import com.example.smartsurvey1.dbhandler.MyDbAdapter;

import java.text.ParseException;
import java.util.Stack;

public class CheckCondition {

	private MyDbAdapter ansDbAdapter;
	private MyDbAdapter qusDbAdapter;
	private String _postfixExpression = "";
	/**
	 * These three ids are set at the start of each public call and read by
	 * ExecuteConditionalElement, so that call must run first.
	 */
	private String sProjectId;
	private String sRespondentId;
	private String QuestionId ;

	public CheckCondition(MyDbAdapter _ansDbAdapter,
			MyDbAdapter _qusDbAdaptar) {

		ansDbAdapter = _ansDbAdapter;
		qusDbAdapter = _qusDbAdaptar;
	}

	public boolean convetToPostFixNotationAndExecute(String aProjectId,
			String aRespondentId,String aQid, String expression) {
		this.sProjectId = aProjectId;
		this.sRespondentId = aRespondentId; 
		this.QuestionId=aQid;
		
		
		boolean result = false;
		// All spaces are removed, compare values included. An expression with no & or | is one
		// comparison and skips the postfix pass.
		String s = expression.replace(" ", "").trim();
		String seperators = "\\&|\\|";
		String[] operands = s.split(seperators);
		if (operands.length == 1 ) 			
			return ExecuteConditionalElement(s);
		 
		// The outer brackets make the final ')' flush every operator still on the stack.
		String s1 = "(" + s + ")";
		char[] expInCharArray = s1.toCharArray();
		Stack<Character> myStack = new Stack<Character>();
		this._postfixExpression = "";
		try
		{

			for (int i = 0; i < expInCharArray.length; i++) {
				if (expInCharArray[i] == '(')
					myStack.push('(');
				else if (expInCharArray[i] == '|' || expInCharArray[i] == '&') {
					// & and | have equal precedence, and each new operator emits at most one
					// pending operator above the nearest '(', so evaluation runs left to right.
					// Example: "(A=1|B=2&C=3)" gives "A=1#B=2|#C=3#&", which is (A|B)&C.
					this._postfixExpression += "#";
					if (((myStack.size() > 1) && (myStack.peek() != '(')))
						this._postfixExpression += myStack.pop() + "#";
					myStack.push(expInCharArray[i]);
				} else if (expInCharArray[i] == ')') {
					// Operators are emitted until the matching '(', which is then discarded.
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
			// An unbalanced bracket makes peek or pop throw on an empty stack. It is logged and
			// the postfix built so far is still evaluated.
			Log.e("wrong expression", QuestionId + " : Check the condition for bracet \""+s1+"\"");
		}
		
		// The postfix string is a field and is cleared at the start of each call, so only this
		// call's tokens are evaluated.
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
					// Both operands are popped and joined with non-short-circuit | or &, so every
					// comparison token runs its own lookup.
					myStack.push((myStack.pop()) | (myStack.pop()));
	
				} else if (elements[i].equals("&")) {
					myStack.push((myStack.pop()) & (myStack.pop()));
				} else {
					myStack.push(ExecuteConditionalElement(elements[i]));
				}
			}
			// A missing operand throws inside the loop, and the catch then reports false.
			return myStack.pop();
		}
		catch(Exception e)
		{
			Log.e("wrong operator", QuestionId + " : Check the condition for operator");
			return false;
		}
	}

	private boolean ExecuteConditionalElement(String element) {
		String element1 = element.trim();
		boolean bResult = false;
		String myOperator = "";
		String query = "";
		String compareValue = "";
		
		String seperators = "\\=|\\!|\\>|\\<";
		// leftPart is the text before the first '=', '!', '>' or '<', e.g. "Q5" from "Q5<=3".
		String[] operands = element1.split(seperators);
		String leftPart = operands[0];		// this left part ,can be single qid or array of qids.
		String rightPart = "";
		// Two-character operators are tested before '<' and '>' so that "<=" is not read as "<".
		if (element1.contains("<=")) {
			myOperator = "<= ";
			rightPart = element1.substring(element1.indexOf('=') + 1);
		} else if (element1.contains(">=")) {
			myOperator = ">= ";
			rightPart = element1.substring(element1.indexOf('=') + 1);
		} else if (element1.contains("!=")) {
			// "!=" is queried as equality and the result is inverted further down.
			myOperator = "= ";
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
		
		// A right part that starts with a letter and contains '[' is a function call whose value
		// FunctionalCondition supplies. Anything else is compared as written.
		if (Character.isLetter(rightPart.charAt(0)) && rightPart.contains("["))
		{
			FunctionalCondition	 functionalCondition = new FunctionalCondition(
					this.sProjectId, this.sRespondentId, rightPart,
					ansDbAdapter, qusDbAdapter);
			compareValue = functionalCondition.getComparedValue();
		}		
		else if ((Character.isLetter(rightPart.charAt(0)) && !rightPart.contains("[")))
		{
			compareValue = rightPart;
		}
		else							//Rightpart is an complete statement
			{
				compareValue = rightPart;
			} 

		if (element1.contains("!=")) {
			myOperator = "=";
		}

		// A bracketed left part is evaluated wholly by FunctionalCondition with the compare value
		// and trimmed operator. A ParseException leaves the result false.
		if (leftPart.contains("[")) {

			FunctionalCondition functionalCondition = new FunctionalCondition(
					this.sProjectId, this.sRespondentId, leftPart,
					compareValue, myOperator.trim(), ansDbAdapter,
					qusDbAdapter);
			try {
				bResult = functionalCondition.executeConditon();
			} catch (ParseException e) {

				e.printStackTrace();
			}
		} else {

			// single quotes are doubled so they stay inside the SQL string literals
			query = "SELECT Response FROM T_RespAnswer WHERE QId='"
					+ leftPart.replace("'", "''") + "' AND ProjectId='" + this.sProjectId.replace("'", "''")
					+ "' AND RespondentID='" + this.sRespondentId.replace("'", "''")
					+ "'   AND Response" + myOperator + "'" + compareValue.replace("'", "''") + "';";
		
		// True when at least one saved response row for that question and respondent satisfies the
		// comparison.
		bResult = (executeMyQuery(query) > 0);
			
		}
		
		// Example: for "Q5!=3" the query looks for Response='3'. No row gives false, which becomes
		// true here.
		if (element1.contains("!=")) {
			if (bResult == true)
				bResult = false;
			else
				bResult = true;
		}

		// Both adapters are closed after every comparison.
		ansDbAdapter.close();
		qusDbAdapter.close();

		return bResult;
	}

	/**
	 * Returns the row count of the query. A null cursor or any exception gives 0.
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
			
			return 0;

		}
		return totalRaw;
	}
}
