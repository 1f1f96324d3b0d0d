/*
 * Holds one JSON string, either taken as given or serialized from an object with Gson; a null
 * object leaves it null.
 */
package com.talnevio.logosqai.entity;

import com.google.gson.Gson;

public class CommontParam {

    private String formVals;

    public CommontParam(String json){

        this.formVals = json;
    }

    public CommontParam(Object object){
        if(null != object){
            Gson gson = new Gson();
            formVals = gson.toJson(object);
        }
    }

}
