/*
 * Pairs one answer value with its response order, both set once by the constructor.
 */
package com.example.smartsurvey1.helper;

public class Response {
    public String responseValue;
    public int responseOrder;

    public Response(String _responseValue, int _responseOrder){
        responseValue = _responseValue;
        responseOrder = _responseOrder;
    }
}
