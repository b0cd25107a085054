/*
 * Holds one answer option of a survey question as public fields set once by the constructor, plus
 * an optional list of grid sub-options. Bounds such as minValue and maxValue are kept as strings,
 * so callers must parse them.
 */
package com.example.smartsurvey1.helper;

import java.util.ArrayList;

public class Attribute {
    public String attributeLabel;
    public String attributeValue;
    public int attributeOrder;
    public String takenOpenended;
    public String isExclusive;
    public String linkId1;
    public String linkId2;
    public String minValue;
    public String maxValue;
    public String forceAndMsgOpt;
    public String groupName;
    public String comments;
    /**
     * Sub-options for grid-style questions. AutoCompleteControlLayout calls size() on this list
     * and reads each entry's label as a suggestion, so it must not be null there.
     */
    public ArrayList<GridAttribute> gridAttributes;


    //Constructor of attribute class
    public Attribute(String _attributeLabel, String _attributeValue, int _attributeOrder
            , String _takenOpenended,String _isExclusive
            , String _linkId1,String _linkId2,String _minValue,String _maxValue
            ,String _forceAndMsgOpt,String _groupName,String _comments
            , ArrayList<GridAttribute> _gridAttributes ) {

        attributeLabel=_attributeLabel;
        attributeValue=_attributeValue;
        attributeOrder = _attributeOrder;
        takenOpenended = _takenOpenended;
        isExclusive = _isExclusive;
        linkId1 = _linkId1;
        linkId2 = _linkId2;
        minValue = _minValue;
        maxValue = _maxValue;
        forceAndMsgOpt = _forceAndMsgOpt;
        groupName = _groupName;
        comments = _comments;
        gridAttributes = _gridAttributes;
    }
}
