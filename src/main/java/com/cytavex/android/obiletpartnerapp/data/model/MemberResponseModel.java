/*
 * Response envelope holding member data and the server's error, if any.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class MemberResponseModel<Param> {
    public MemberDataModel data;
    public CytavexResponseErrorModel error;
}
