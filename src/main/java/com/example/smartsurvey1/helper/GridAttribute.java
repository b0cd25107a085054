/*
 * Describes one sub-option of a grid question. Its label, value, order and bound fields match
 * those of Attribute, without the link, group and comment fields. All values, including the min
 * and max bounds, are strings assigned once by the constructor.
 */
package com.example.smartsurvey1.helper;

public class GridAttribute {

    public String attributeLabel;
    public String attributeValue;
    public int attributeOrder;
    public String takenOpenended;
    public String isExclusive;
    public String minValue;
    public String maxValue;
    public String forceAndMsgOpt;

    //Constructor of grid attribute class
    public GridAttribute(String _attributeLabel, String _attributeValue
            , int _attributeOrder , String _takenOpenended, String _isExclusive
            , String _minValue,String _maxValue,String _forceAndMsgOpt){

        attributeLabel = _attributeLabel;
        attributeValue = _attributeValue;
        attributeOrder = _attributeOrder;
        takenOpenended = _takenOpenended;
        isExclusive = _isExclusive;
        minValue = _minValue;
        maxValue = _maxValue;
        forceAndMsgOpt = _forceAndMsgOpt;
    }
}
