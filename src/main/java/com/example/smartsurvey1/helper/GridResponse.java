/*
 * Records one grid answer: the question id, the row's attribute order, the chosen value and its
 * response order, all set once by the constructor.
 */
package com.example.smartsurvey1.helper;

public class GridResponse {
    public String qId;
    public int attributeOrder;
    public String responseValue;
    public int responseOrder;

    public GridResponse(String _qId, int _attributeOrder, String _responseValue, int _responseOrder){
        qId = _qId;
        attributeOrder = _attributeOrder;
        responseValue = _responseValue;
        responseOrder = _responseOrder;
    }
}
