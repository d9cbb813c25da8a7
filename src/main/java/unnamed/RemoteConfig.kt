/*
 * Keeps a fixed set of settings as MyPair values, each pairing a string key with a default value
 * that is a String, Long, Boolean, Double or JSON text. A handful of functions read those defaults
 * back: getAdmobConfig and parseLoadBannerAdConfig decode JSON objects with Gson, the three
 * open-ad properties cast converted values to Boolean, and getTermText fills the placeholders in
 * the subscription terms from purchase data. parseInterAdsTriggerTimeData parses whatever
 * trigger-time string it is given. Every reader catches exceptions and returns a fallback instead
 * of throwing, so callers always get a value, with null possible only from getAdmobConfig.
 */
package unnamed

import android.content.Context
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.SkuInfo
import co.solvaza.rokuremote.management.AdsConfig
import co.solvaza.rokuremote.management.LoadBannerAdConfig
import co.solvaza.rokuremote.objects.Resolution
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.Pair as TriggerTimeData

/**
 * As a Kotlin object, all pairs are built once, on first access, and shared by every caller; the
 * fields are val, so a field can't be pointed at another pair, and the functions below read each
 * default through .second.
 */
object RemoteConfig {
    /**
     * Several boolean settings are stored as the strings "true" or "false", while others, such as
     * OPEN_AD_COLD_START, use real Booleans; a plain "as Boolean" cast on the string form throws,
     * so the two forms cannot be read the same way.
     */
    val USE_ADS_REWARDS_TO_RESET_QUOTA_LIMIT: MyPair<String, Any> =
        MyPair("use_rewards_ads_to_reset_quota_limit", "true")
    /**
     * The L suffix keeps 1500 a Long inside the Any slot; without it the value would be boxed as
     * an Int, and a cast to Long would fail.
     */
    val ROKU_STATUS_UPDATE_INTERVAL: MyPair<String, Any> =
        MyPair("roku_status_update_interval", 1500L)
    val AUTO_UPDATE_ROKU_STATUS: MyPair<String, Any> =
        MyPair("auto_update_roku_status", "true")
    val TUTORIAL_TEXT: MyPair<String, Any> = MyPair(
        "tutorial_text",
        "Make sure your Roku and Phone are connected to the same WIFI network"
    )

    /**
     * The backslash escapes Kotlin's string template, so the stored text holds the literal token
     * ${price} rather than the value of a variable named price.
     */
    val DIRECT_STORE_ONE_BUTTON_PRICE_TEXT_VIEW: MyPair<String, Any> = MyPair(
        "direct_store_one_button_price_text_view",
        "\${price} one time with all update forever"
    )

    val ADS_BANNER_ID: MyPair<String, Any> = MyPair(
        "ads_banner_id",
        "YOUR_ADMOB_BANNER_ID"
    )

    /**
     * Long default of 3000, with the same L suffix so that casting to Long works;
     * TIME_TO_SHOW_CLOSE_DS_TEXT below uses the same number.
     */
    val TIME_TO_SHOW_CLOSE_DS_BUTTON: MyPair<String, Any> = MyPair(
        "time_to_show_close_ds_button",
        3000L
    )

    val TIME_TO_SHOW_CLOSE_DS_TEXT: MyPair<String, Any> = MyPair(
        "time_to_show_close_ds_text",
        3000L
    )

    /**
     * JSON array text of display lines read by getTermText; the third line holds %{subCount} and
     * %{subList}, the fourth holds %{lifetimeName} and %{lifetimePrice}, and the numbered lines
     * after them carry no placeholders, so they always survive the filters.
     */
    val SUBSCRIPTION_TERMS: MyPair<String, Any> = MyPair(
        "subscription_terms",
        "[" +
                "\"-  Subscribed users have unlimited use of the Remote and access to all of its Premium features, without any ads.\"," +
                "\"-  Non-subscribed users can continuously use the app with advertisements, and have a limited daily quota for use of Premium features.\"," +
                "\"-  Users can subscribe to %{subCount} different plans: %{subList} auto-renewing subscriptions.\"," +
                "\"-  Alternatively, users can purchase the full app (%{lifetimeName}) for a one-time payment of (%{lifetimePrice}). All updates and new features are received.\"," +
                "\"-  Payment will be charged to your Google Account at confirmation of purchase.\"," +
                "\"-  Subscriptions automatically renew unless auto-renew is disabled at least 24 hours before the end of the current period.\"," +
                "\"-  Account will be charged for renewal within 24-hour prior to the end of the current period, and identify the cost of renewal.\"," +
                "\"-  Any unused portion of a free trial period, if offered, will be forfeited when the user purchases a subscription to that publication, where applicable.\"," +
                "\"-  Subscriptions may be managed by the user and auto-renewal may be turned off by going to the user’s Account Settings after purchase. Note that uninstalling the app will not cancel your subscription.\"," +
                "\"    1. On your Android phone or tablet, open the Google Play Store .\"," +
                "\"    2. Check if you’re signed in to the correct Google Account.\"," +
                "\"    3. Tap Menu Subscriptions.\"," +
                "\"    4. Select the subscription you want to cancel.\"," +
                "\"    5. Tap Cancel subscription.\"," +
                "\"    6. Follow the instructions.\"" +
                "]"
    )

    /**
     * JSON array of three entries of the same shape; each maps remote_control, cast and app_click
     * to a list of rules with renew_every and quota, plus duration on the first rule only; the
     * third entry is the tightest, e.g. remote_control quota 9 on its first rule and 10 on its
     * 1day rule, against 9999 and 100 in the first two entries.
     */
    val QUOTA_LIMIT: MyPair<String, Any> =
        MyPair(
            "quota_limit",
            "[\n  {\n    \"remote_control\": [\n      {\n        \"duration\": \"15minute\",\n        \"renew_every\": \"1minute\",\n        \"quota\": 9999\n      },\n      {\n        \"renew_every\": \"1day\",\n        \"quota\": 100\n      }\n    ],\n    \"cast\": [\n      {\n        \"duration\": \"15minute\",\n        \"renew_every\": \"1minute\",\n        \"quota\": 9999\n      },\n      {\n        \"renew_every\": \"1day\",\n        \"quota\": 2\n      }\n    ],\n    \"app_click\": [\n      {\n        \"duration\": \"15minute\",\n        \"renew_every\": \"1minute\",\n        \"quota\": 9999\n      },\n      {\n        \"renew_every\": \"1day\",\n        \"quota\": 5\n      }\n    ]\n  },\n  {\n    \"remote_control\": [\n      {\n        \"duration\": \"15minute\",\n        \"renew_every\": \"1minute\",\n        \"quota\": 9999\n      },\n      {\n        \"renew_every\": \"1day\",\n        \"quota\": 100\n      }\n    ],\n    \"cast\": [\n      {\n        \"duration\": \"15minute\",\n        \"renew_every\": \"1minute\",\n        \"quota\": 9999\n      },\n      {\n        \"renew_every\": \"1day\",\n        \"quota\": 2\n      }\n    ],\n    \"app_click\": [\n      {\n        \"duration\": \"15minute\",\n        \"renew_every\": \"1minute\",\n        \"quota\": 9999\n      },\n      {\n        \"renew_every\": \"1day\",\n        \"quota\": 5\n      }\n    ]\n  },\n  {\n    \"remote_control\": [\n      {\n        \"duration\": \"15minute\",\n        \"renew_every\": \"1minute\",\n        \"quota\": 9\n      },\n      {\n        \"renew_every\": \"1day\",\n        \"quota\": 10\n      }\n    ],\n    \"cast\": [\n      {\n        \"duration\": \"15minute\",\n        \"renew_every\": \"1minute\",\n        \"quota\": 9\n      },\n      {\n        \"renew_every\": \"1day\",\n        \"quota\": 1\n      }\n    ],\n    \"app_click\": [\n      {\n        \"duration\": \"15minute\",\n        \"renew_every\": \"1minute\",\n        \"quota\": 9\n      },\n      {\n        \"renew_every\": \"1day\",\n        \"quota\": 2\n      }\n    ]\n  }\n]"
        )

    /**
     * The key string and the field name differ (open_direct_store_at_launch versus
     * OPEN_DS_AT_LAUNCH); lookups use the first element of the pair, so renaming the field is
     * harmless but changing the string changes the key.
     */
    val OPEN_DS_AT_LAUNCH: MyPair<String, Any> =
        MyPair("open_direct_store_at_launch", "true")

    val OPEN_DS_AFTER_CONNECTED: MyPair<String, Any> =
        MyPair("open_direct_store_after_connected", "true")

    val ADS_INTERSTITIAL_ID: MyPair<String, Any> = MyPair(
        "ads_interstitial_id",
        "YOUR_ADMOB_INTERSTITIAL_ID"
    )

    val ADS_REWARDS_ID: MyPair<String, Any> = MyPair(
        "ads_rewards_id",
        "YOUR_ADMOB_REWARDED_ID"
    )

    val ADS_APP_OPEN_ID: MyPair<String, Any> = MyPair(
        "ads_app_open_id",
        "YOUR_ADMOB_APP_OPEN_ID"
    )

    /**
     * Three entries, each mapping six event names to a first and an after count; they differ only
     * slightly, e.g. screens_switch after is 3 in the first entry and 2 in the others, and
     * remote_control_click after drops from 30 to 15 in the third. The key carries the suffix
     * _1_2, which the field name does not.
     */
    val INTERSTITIAL_THRESHOLD: MyPair<String, Any> =
        MyPair(
            "interstitial_threshold_1_2",
            "[\n  {\n    \"after_onboard\": {\n      \"first\": 1,\n      \"after\": 2\n    },\n    \"screens_switch\": {\n      \"first\": 2,\n      \"after\": 3\n    },\n    \"remote_control_click\": {\n      \"first\": 5,\n      \"after\": 30\n    },\n    \"app_click\": {\n      \"first\": 1,\n      \"after\": 1\n    },\n    \"cast_click\": {\n      \"first\": 1,\n      \"after\": 2\n    },\n    \"refresh_device_click\": {\n      \"first\": 1,\n      \"after\": 2\n    }\n  },\n  {\n    \"after_onboard\": {\n      \"first\": 1,\n      \"after\": 2\n    },\n    \"screens_switch\": {\n      \"first\": 2,\n      \"after\": 2\n    },\n    \"remote_control_click\": {\n      \"first\": 5,\n      \"after\": 30\n    },\n    \"app_click\": {\n      \"first\": 1,\n      \"after\": 1\n    },\n    \"cast_click\": {\n      \"first\": 1,\n      \"after\": 2\n    },\n    \"refresh_device_click\": {\n      \"first\": 1,\n      \"after\": 2\n    }\n  },\n  {\n    \"after_onboard\": {\n      \"first\": 1,\n      \"after\": 2\n    },\n    \"screens_switch\": {\n      \"first\": 2,\n      \"after\": 2\n    },\n    \"remote_control_click\": {\n      \"first\": 5,\n      \"after\": 15\n    },\n    \"app_click\": {\n      \"first\": 1,\n      \"after\": 1\n    },\n    \"cast_click\": {\n      \"first\": 1,\n      \"after\": 1\n    },\n    \"refresh_device_click\": {\n      \"first\": 1,\n      \"after\": 2\n    }\n  }\n]"
        )

    /**
     * Three entries of per-feature numbers using the same feature names as QUOTA_LIMIT
     * (remote_control, cast, app_click); the first is the largest, with 15, 8 and 8, against 7, 6
     * and 2 in the third.
     */
    val ADS_REWARDS_QUOTA_RESET: MyPair<String, Any> =
        MyPair(
            "ads_rewards_quota_reset",
            "[\n  {\n    \"remote_control\": 15,\n    \"cast\": 8,\n    \"app_click\": 8\n  },\n  {\n    \"remote_control\": 10,\n    \"cast\": 6,\n    \"app_click\": 2\n  },\n  {\n    \"remote_control\": 7,\n    \"cast\": 6,\n    \"app_click\": 2\n  }\n]"
        )

    /**
     * Unlike most JSON defaults here, this is a single object rather than an array, with four
     * counters, including connect_successful at 1.
     */
    val RATING_THRESHOLD: MyPair<String, Any> =
        MyPair(
            "rating_threshold",
            "{\"remote_control\":9,\"cast\":3,\"app_click\":3,\"connect_successful\":1}"
        )

    val USER_SEGMENT_NAME: MyPair<String, Any> =
        MyPair(
            "user_segment_name",
            ""
        )

    /**
     * Stored as display text with the minus sign and percent symbol included, not as a number, so
     * arithmetic on it needs parsing first.
     */
    val DISCOUNT_PERCENT: MyPair<String, Any> = MyPair("discount_percent", "-70%")

    /**
     * JSON array of four plain strings, with no placeholders, unlike SUBSCRIPTION_TERMS.
     */
    val DIRECT_STORE_BENEFIT_LIST: MyPair<String, Any> = MyPair(
        "direct_store_benefit_list",
        "[\n  \"Unlimited Premium Access\",\n  \"Completely Ad-Free\",\n  \"All Updates & New Features\",\n  \"Quick access to your apps\"\n]"
    )

    /**
     * Three groups, each with a direct entry and a store entry; the direct entry's items shrink
     * from weekly, monthly and lifetime to weekly and lifetime and then to lifetime alone, while
     * the store entry keeps all three items throughout. Each item name must match an item in
     * IAP_ITEM_CONFIG.
     */
    val STORE_CONFIG: MyPair<String, Any> = MyPair(
        "storeConfigs",
        "[\n  [\n    {\n      \"name\": \"DirectStoreTwo\",\n      \"items\": [\n        \"weekly\",\n        \"monthly\",\n        \"lifetime\"\n      ],\n      \"type\": \"direct\",\n      \"enableBanner\": false\n    },\n    {\n      \"name\": \"Store\",\n      \"items\": [\n        \"weekly\",\n        \"monthly\",\n        \"lifetime\"\n      ],\n      \"type\": \"store\",\n      \"enableBanner\": false\n    }\n  ],\n  [\n    {\n      \"name\": \"DirectStoreTwo\",\n      \"items\": [\n        \"weekly\",\n        \"lifetime\"\n      ],\n      \"type\": \"direct\",\n      \"enableBanner\": false\n    },\n    {\n      \"name\": \"Store\",\n      \"items\": [\n        \"weekly\",\n        \"monthly\",\n        \"lifetime\"\n      ],\n      \"type\": \"store\",\n      \"enableBanner\": false\n    }\n  ],\n  [\n    {\n      \"name\": \"DirectStoreTwo\",\n      \"items\": [\n        \"lifetime\"\n      ],\n      \"type\": \"direct\",\n      \"enableBanner\": false\n    },\n    {\n      \"name\": \"Store\",\n      \"items\": [\n        \"weekly\",\n        \"monthly\",\n        \"lifetime\"\n      ],\n      \"type\": \"store\",\n      \"enableBanner\": false\n    }\n  ]\n]"
    )

    /**
     * Three groups of the same eight items, weekly through lifetime2; only the lifetime format
     * text differs between groups, and in each group the two lifetime items alone have isPromoted
     * true.
     */
    val IAP_ITEM_CONFIG: MyPair<String, Any> = MyPair(
        "iapItemConfigs",
        "[\n  [\n    {\n      \"item\": \"weekly\",\n      \"title\": \"Weekly\",\n      \"format\": \"Auto-renewing subscription charged weekly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"weeklynontrial\",\n      \"title\": \"Weekly\",\n      \"format\": \"Auto-renewing subscription charged weekly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"weeklynontrial2\",\n      \"title\": \"Weekly\",\n      \"format\": \"Auto-renewing subscription charged weekly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"monthly\",\n      \"title\": \"Monthly\",\n      \"format\": \"Auto-renewing subscription charged monthly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"monthly2\",\n      \"title\": \"Monthly\",\n      \"format\": \"Auto-renewing subscription charged monthly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"yearly\",\n      \"title\": \"Yearly\",\n      \"format\": \"Auto-renewing subscription charged yearly \",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"lifetime\",\n      \"title\": \"Lifetime\",\n      \"format\": \"One-time Payment. All Updates & New Features - Forever.\",\n      \"isPromoted\": true\n    },\n    {\n      \"item\": \"lifetime2\",\n      \"title\": \"Lifetime\",\n      \"format\": \"One-time Payment. All Updates & New Features - Forever.\",\n      \"isPromoted\": true\n    }\n  ],\n  [\n    {\n      \"item\": \"weekly\",\n      \"title\": \"Weekly\",\n      \"format\": \"Auto-renewing subscription charged weekly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"weeklynontrial\",\n      \"title\": \"Weekly\",\n      \"format\": \"Auto-renewing subscription charged weekly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"weeklynontrial2\",\n      \"title\": \"Weekly\",\n      \"format\": \"Auto-renewing subscription charged weekly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"monthly\",\n      \"title\": \"Monthly\",\n      \"format\": \"Auto-renewing subscription charged monthly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"monthly2\",\n      \"title\": \"Monthly\",\n      \"format\": \"Auto-renewing subscription charged monthly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"yearly\",\n      \"title\": \"Yearly\",\n      \"format\": \"Auto-renewing subscription charged yearly \",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"lifetime\",\n      \"title\": \"Lifetime\",\n      \"format\": \"One-time Payment. All Updates & New Features - Forever ever.\",\n      \"isPromoted\": true\n    },\n    {\n      \"item\": \"lifetime2\",\n      \"title\": \"Lifetime\",\n      \"format\": \"One-time Payment. All Updates & New Features - Forever.\",\n      \"isPromoted\": true\n    }\n  ],\n  [\n    {\n      \"item\": \"weekly\",\n      \"title\": \"Weekly\",\n      \"format\": \"Auto-renewing subscription charged weekly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"weeklynontrial\",\n      \"title\": \"Weekly\",\n      \"format\": \"Auto-renewing subscription charged weekly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"weeklynontrial2\",\n      \"title\": \"Weekly\",\n      \"format\": \"Auto-renewing subscription charged weekly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"monthly\",\n      \"title\": \"Monthly\",\n      \"format\": \"Auto-renewing subscription charged monthly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"monthly2\",\n      \"title\": \"Monthly\",\n      \"format\": \"Auto-renewing subscription charged monthly\",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"yearly\",\n      \"title\": \"Yearly\",\n      \"format\": \"Auto-renewing subscription charged yearly \",\n      \"isPromoted\": false\n    },\n    {\n      \"item\": \"lifetime\",\n      \"title\": \"Lifetime\",\n      \"format\": \"One-time Payment. Forever.\",\n      \"isPromoted\": true\n    },\n    {\n      \"item\": \"lifetime2\",\n      \"title\": \"Lifetime\",\n      \"format\": \"One-time Payment. All Updates & New Features - Forever.\",\n      \"isPromoted\": true\n    }\n  ]\n]"
    )

    /**
     * Two entries, First at afterDay 2 and Second at afterDay 5, each carrying the title and
     * content text used as given.
     */
    val SCHEDULE_REENGAGEMENT_NOTIFICATION: MyPair<String, Any> = MyPair(
        "schedule_reengagement_notification",
        "[\n  {\n    \"type\": \"First\",\n    \"afterDay\": 2,\n    \"title\": \"Big Discount\",\n    \"content\": \"You just got a discount of 75%. Check it out!\"\n  },\n  {\n    \"type\": \"Second\",\n    \"afterDay\": 5,\n    \"title\": \"Use App Unlimited\",\n    \"content\": \"You won a premium package for free. Let's enjoy the app without limitation!\"\n  }\n]"
    )

    /**
     * Unlike STORE_CONFIG, this is one flat array rather than groups, adds trackingName to each
     * entry and sets enableBanner to true; its items use weeklynontrial where STORE_CONFIG uses
     * weekly.
     */
    val ONBOARD_STORE_CONFIG: MyPair<String, Any> = MyPair(
        "onboard_storeConfigs",
        "[\n  {\n    \"name\": \"DirectStoreOnboard\",\n    \"trackingName\": \"DirectStoreOneVC\",\n    \"items\": [\n      \"weeklynontrial\",\n      \"monthly\",\n      \"lifetime\"\n    ],\n    \"type\": \"direct\",\n    \"enableBanner\": true\n  },\n  {\n    \"name\": \"Store\",\n    \"trackingName\": \"StoreVC\",\n    \"items\": [\n      \"weeklynontrial\",\n      \"monthly\",\n      \"lifetime\"\n    ],\n    \"type\": \"store\",\n    \"enableBanner\": true\n  }\n]"
    )

    val IS_SINGLE_INTER_AD_MODE: MyPair<String, Any> = MyPair(
        "is_single_inter_ad_mode",
        "false"
    )

    /**
     * Three groups pairing each of the six events from INTERSTITIAL_THRESHOLD with a two-number
     * interval_threshold and an ad_id; all three groups hold the same values, and these match the
     * first and after counts of INTERSTITIAL_THRESHOLD's first entry, e.g. remote_control_click
     * [5, 30].
     */
    val MULTI_INTERSTITIAL_ID_THRESHOLD: MyPair<String, Any> =
        MyPair(
            "multi_interstitial_id_threshold",
            "[\n  [\n    {\n      \"event_type\": \"after_onboard\",\n      \"interval_threshold\": [\n        1,\n        2\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_AFTER_ONBOARD\"\n    },\n    {\n      \"event_type\": \"screens_switch\",\n      \"interval_threshold\": [\n        2,\n        3\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_SCREENS_SWITCH\"\n    },\n    {\n      \"event_type\": \"remote_control_click\",\n      \"interval_threshold\": [\n        5,\n        30\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_REMOTE_CONTROL_CLICK\"\n    },\n    {\n      \"event_type\": \"app_click\",\n      \"interval_threshold\": [\n        1,\n        1\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_APP_CLICK\"\n    },\n    {\n      \"event_type\": \"cast_click\",\n      \"interval_threshold\": [\n        1,\n        2\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_CAST_CLICK\"\n    },\n    {\n      \"event_type\": \"refresh_device_click\",\n      \"interval_threshold\": [\n        1,\n        2\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_REFRESH_DEVICE_CLICK\"\n    }\n  ],\n  [\n    {\n      \"event_type\": \"after_onboard\",\n      \"interval_threshold\": [\n        1,\n        2\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_AFTER_ONBOARD\"\n    },\n    {\n      \"event_type\": \"screens_switch\",\n      \"interval_threshold\": [\n        2,\n        3\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_SCREENS_SWITCH\"\n    },\n    {\n      \"event_type\": \"remote_control_click\",\n      \"interval_threshold\": [\n        5,\n        30\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_REMOTE_CONTROL_CLICK\"\n    },\n    {\n      \"event_type\": \"app_click\",\n      \"interval_threshold\": [\n        1,\n        1\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_APP_CLICK\"\n    },\n    {\n      \"event_type\": \"cast_click\",\n      \"interval_threshold\": [\n        1,\n        2\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_CAST_CLICK\"\n    },\n    {\n      \"event_type\": \"refresh_device_click\",\n      \"interval_threshold\": [\n        1,\n        2\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_REFRESH_DEVICE_CLICK\"\n    }\n  ],\n  [\n    {\n      \"event_type\": \"after_onboard\",\n      \"interval_threshold\": [\n        1,\n        2\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_AFTER_ONBOARD\"\n    },\n    {\n      \"event_type\": \"screens_switch\",\n      \"interval_threshold\": [\n        2,\n        3\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_SCREENS_SWITCH\"\n    },\n    {\n      \"event_type\": \"remote_control_click\",\n      \"interval_threshold\": [\n        5,\n        30\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_REMOTE_CONTROL_CLICK\"\n    },\n    {\n      \"event_type\": \"app_click\",\n      \"interval_threshold\": [\n        1,\n        1\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_APP_CLICK\"\n    },\n    {\n      \"event_type\": \"cast_click\",\n      \"interval_threshold\": [\n        1,\n        2\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_CAST_CLICK\"\n    },\n    {\n      \"event_type\": \"refresh_device_click\",\n      \"interval_threshold\": [\n        1,\n        2\n      ],\n      \"ad_id\": \"YOUR_ADMOB_INTERSTITIAL_ID_REFRESH_DEVICE_CLICK\"\n    }\n  ]\n]"
        )

    val ENABLE_ADS_BANNER_ONBOARDING: MyPair<String, Any> = MyPair(
        "enable_ads_banner_onboarding",
        "true"
    )

    val ENABLE_ADS_INTER_ONBOARDING: MyPair<String, Any> = MyPair(
        "enable_ads_inter_onboarding",
        "true"
    )

    val IS_FREE_USER: MyPair<String, Any> = MyPair(
        "is_free_user",
        "false"
    )

    /**
     * A real Boolean false, not the string form, and its key ends in _android, unlike the field
     * name.
     */
    val IS_XMAS: MyPair<String, Any> = MyPair(
        "is_xmas_android",
        false
    )

    /**
     * The default comes from Resolution.C_480 when the object is initialised, so it follows
     * whatever that constant holds rather than being a literal here.
     */
    val CAST_CONFIG: MyPair<String, Any> = MyPair(
        "castQuality",
        Resolution.C_480.resolution
    )

    /**
     * The only Double default in this object (0.01); a reader expecting a Long or a String from
     * the Any slot would fail to cast it.
     */
    val BANH_XEO_THRESHOLD: MyPair<String, Any> = MyPair(
        "banh_xeo_threshold",
        0.01
    )

    val SHOW_PREVIEW_STORE: MyPair<String, Any> = MyPair("show_preview_store", true)

    /**
     * JSON object with a numeric time and a comma-separated triggers string;
     * parseInterAdsTriggerTimeData reads exactly this shape, giving 15000 and the four trigger
     * names switchScreen, closeDS, clickItem and clickBackButton.
     */
    val INTERSTITIAL_TRIGGER_TIME: MyPair<String, Any> = MyPair(
        "interstitial_trigger_time",
        "{\"time\":15000,\"triggers\":\"switchScreen,closeDS,clickItem,clickBackButton\"}"
    )

    /**
     * Real Boolean defaults; isOpenAdColdStart, isOpenAdResume and isOpenAdEnabled cast the
     * converted value straight to Boolean, so these values need to stay Booleans and not become
     * strings.
     */
    val OPEN_AD_COLD_START: MyPair<String, Any> = MyPair(
        "start_open_ad_cold_start",
        true
    )

    val OPEN_AD_RESUME: MyPair<String, Any> =
        MyPair(
            "start_open_ad_resume",
            true
        )

    /**
     * Default is false, while isOpenAdEnabled returns true if reading or casting throws, so the
     * result depends on which path runs.
     */
    val ENABLE_OPEN_AD: MyPair<String, Any> =
        MyPair(
            "enable_open_ad_init",
            false
        )

    /**
     * JSON object with appId, interId and bannerId strings; no function in this object parses it.
     */
    val AMAZON_CONFIGS: MyPair<String, Any> = MyPair(
        "amazon_configs",
        "{\"appId\":\"YOUR_AMAZON_APP_ID\",\"interId\":\"YOUR_AMAZON_INTERSTITIAL_ID\",\"bannerId\":\"YOUR_AMAZON_BANNER_ID\"}"
    )

    /**
     * JSON object decoded by getAdmobConfig into AdsConfig; its fields baseTime 1000, maxRetry 6
     * and three Boolean flags must keep names that Gson can map onto AdsConfig.
     */
    val ADMOB_CONFIGS: MyPair<String, Any> = MyPair(
        "admobConfig",
        "{\n  \"baseTime\": 1000,\n  \"maxRetry\": 6,\n  \"isRetryForever\": false,\n  \"isShowToastWhenInit\": false,\n  \"isEnableAds\": true\n}"
    )

    /**
     * Reads the raw default through toString and decodes it with the shared Gson instance; any
     * parse or mapping exception goes to handleExecption, and the caller gets null, so callers
     * must handle a missing config.
     */
    fun getAdmobConfig(): AdsConfig? {
        return try {
            getGsonInstance().fromJson(ADMOB_CONFIGS.second.toString(), AdsConfig::class.java)
        } catch (e: Exception) {
            handleExecption(e)
            null
        }
    }

    private val BANNER_ADS_RELOAD_TIME: MyPair<String, Any> = MyPair(
        "banner_ads_reload_time",
        30_000L
    )

    /**
     * JSON object decoded by parseLoadBannerAdConfig into LoadBannerAdConfig, with time 30000,
     * enable true, enable_toast false and maxRetry 2.
     */
    val LOAD_BANNER_AD_CONFIG: MyPair<String, Any> = MyPair(
        "load_banner_ad_config",
        "{\"time\":30000,\"enable\":true,\"enable_toast\":false,\"maxRetry\":2}"
    )

    /**
     * Builds the subscription terms for display. It reads SUBSCRIPTION_TERMS as a list of strings,
     * drops the lines whose data is absent, joins the rest with newlines, and then replaces each
     * placeholder. Example: with two subscriptions and info null, the lifetime line is dropped,
     * and the third line becomes "Users can subscribe to 2 different plans: A. B auto-renewing
     * subscriptions.", where A and B come from SubscriptionTermFormatter.
     */
    fun getTermText(list: List<SkuInfo>, info: SkuInfo?, context: Context): String {
        try {
            // Lines whose placeholders cannot be filled are dropped before substitution
            val terms = (SUBSCRIPTION_TERMS.second.convert() as String).toJsonArray().toList { it.asString }
                .filter {
                    // The check upper-cases both sides, so a line matches %{subCount} in any
                    // letter case, but the later replace calls are case-sensitive and substitute
                    // only the exact spelling. With an empty list, the whole line is removed,
                    // taking %{subList} with it.
                    when {
                        it.uppercase()
                            .contains("%{subCount}".uppercase()) -> list.isNotEmpty()

                        else -> true
                    }
                }
                .filter {
                    // The line is kept only when info is present; the same line also holds
                    // %{lifetimeName}, so both lifetime placeholders disappear together when info
                    // is null.
                    when {
                        it.uppercase()
                            .contains("%{lifetimePrice}".uppercase()) -> info != null

                        else -> true
                    }
                }.joinToString("\n")
                .replace("%{subCount}", list.size.toString()).replace(
                    "%{subList}",
                    list.joinToString(". ") {
                        // Each subscription becomes one phrase, and the phrases are joined with ".
                        // "; a single subscription yields its phrase alone, with no separator.
                        SubscriptionTermFormatter.getSubscriptionContentTerm(it, context)
                    }
                )
                .replace(
                    "%{lifetimeName}",
                    info?.displayName.orEmpty()
                ).replace(
                    "%{lifetimePrice}",
                    "${info?.sku?.skuDetails?.getPriceCurrencyCode().orEmpty()} ${info?.sku?.skuDetails?.getFormattedPrice().orEmpty()}"
                )
            // The price placeholder becomes the currency code, a space, then the formatted price;
            // if info has no sku or skuDetails, each part falls back to empty text through
            // orEmpty, leaving just the space.
            return terms
        } catch (e: Exception) {
            // Any failure, including a cast or JSON error on the stored terms, is passed to
            // handleExecption instead of reaching the caller.
            handleExecption(e)
        }
        // Reached only after an exception, so callers get empty text rather than partly
        // substituted terms.
        return ""
    }

    /**
     * A getter, not a stored value, so the conversion and cast run again on every read; a
     * non-Boolean value throws ClassCastException, which is caught here.
     */
    val isOpenAdColdStart: Boolean
        get() = try {
            OPEN_AD_COLD_START.second.convert() as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure, the fallback is true, whatever the stored default is.
            true
        }

    /**
     * Same pattern as isOpenAdColdStart: re-evaluated on each access and true on failure, even
     * though ENABLE_OPEN_AD's default is false.
     */
    val isOpenAdEnabled: Boolean
        get() = try {
            ENABLE_OPEN_AD.second.convert() as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }

    /**
     * Same re-evaluating getter over OPEN_AD_RESUME, with true as the fallback after a printed
     * stack trace.
     */
    val isOpenAdResume: Boolean
        get() = try {
            OPEN_AD_RESUME.second.convert() as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }

    /**
     * Parses a trigger-time JSON string into a Kotlin Pair, imported under the alias
     * TriggerTimeData, of a Long time and a list of trigger names. Example:
     * {"time":15000,"triggers":"a, b"} gives 15000 and ["a", "b"].
     */
    fun parseInterAdsTriggerTimeData(jsonString: String): TriggerTimeData<Long, List<String>> {
        try {
            // Creates a new Gson for each call, unlike getAdmobConfig and parseLoadBannerAdConfig,
            // which use getGsonInstance.
            val jsonObject = Gson().fromJson(jsonString, JsonObject::class.java)
            // A missing time key gives 0; a time that isn't numeric throws inside asLong, and the
            // whole call then falls through to the fallback below.
            val time = jsonObject.get("time")?.asLong ?: 0L
            // Splitting on commas and trimming removes the spaces around names; an empty triggers
            // string still yields a list holding one empty name, because split always returns at
            // least one element.
            val triggers = jsonObject.get("triggers")?.asString?.split(",")?.map { it.trim() }
                ?: emptyList()
            return TriggerTimeData(time, triggers)
        } catch (e: Exception) {
            handleExecption(e)
        }
        // Reached only after an exception; it has the same shape as a parse with neither key
        // present, so callers cannot tell the two apart.
        return TriggerTimeData(0L, emptyList())
    }

    /**
     * Decodes LOAD_BANNER_AD_CONFIG into LoadBannerAdConfig with the shared Gson, logs the result
     * under the tag BannerAdsHelper, and returns it.
     */
    fun parseLoadBannerAdConfig(): LoadBannerAdConfig {
        return try {
            val json = LOAD_BANNER_AD_CONFIG.second.toString()
            val result = getGsonInstance().fromJson(json, LoadBannerAdConfig::class.java)
            // Logging calls toString on the result, so this step also runs before the value is
            // returned on the success path.
            showLog(result.toString(), "BannerAdsHelper")
            result
        } catch (e: Exception) {
            handleExecption(e)
            // Any failure returns a LoadBannerAdConfig built with its no-argument constructor, so
            // its defaults, not the JSON ones, then apply.
            LoadBannerAdConfig()
        }
    }
}
