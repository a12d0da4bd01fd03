/*
 * Holds the fixed text values the data layer uses: dotted resource.verb action names such as
 * routes.list or tickets.cancel, and one status value. The class has only public static final
 * String constants and no behavior.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

public class ApiConstant {
    // Service Actions
    public static final String STATION_LIST = "stations.list";
    public static final String ROUTE_LIST = "routes.list";
    public static final String JOURNEY_LIST = "journeys.list";
    public static final String JOURNEY_SEATS = "journeys.seats";
    public static final String TICKETS_NEW = "tickets.new";
    public static final String TICKET_FIND = "tickets.find";
    public static final String TICKET_BY_PNR = "tickets.bypnr";
    public static final String MEMBER_NEW = "members.new";
    public static final String MEMBER_VALID = "members.valid";
    public static final String SEND_FORGOT_PASS = "members.sendpasswordsms";
    public static final String MEMBER_SET_PASSWRD = "members.setpassword";
    public static final String FIND_BY_MAIL = "members.byemail";
    public static final String MEMBER_UPDATE = "members.update";
    public static final String HES_CODE_SETTINGS_CONTROL = "ayarlar.list";
    public static final String MEMBER_BY_ID = "members.byid";
    public static final String MEMBER_TICKETS_LIST = "members.purchase.list";
    public static final String MEMBER_PURCHASE_NEW = "members.purchase.new";
    public static final String TICKET_CANCEL ="tickets.cancel";
    public static final String TICKET_STATUS ="tickets.status";

    /**
     * A compile-time String constant is copied into every class that reads it. A change here only
     * takes effect once those classes are recompiled as well.
     */
    public static final String STATUS_SUCCESS = "Success";
}
