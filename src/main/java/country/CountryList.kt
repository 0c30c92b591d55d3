/*
 * Holds a table of countries (calling code, flag drawable, two-letter code and name) and looks
 * entries up by two-letter code or by the calling code parsed from a phone number. All state lives
 * in the single field countries, which the one-argument constructor fills through growDrawer. Any
 * argument other than 2, 3 or 4 loads the full built-in table; those three values leave the list
 * empty. getFlagResource builds on findByCode, and findByPhoneNumber falls back to findByCode for
 * calling codes 1 and 44. Membership, removal and iteration all go through ElementIterator, and
 * add appends only what contains does not already report.
 */
package country

import android.graphics.Path
import collection.ReferenceCollection
import com.obvezo.justcall.R
import graphics.PathTransformer
import iteration.ElementIterator
import app.country.Country
import phone.NumberParseException
import phone.PhoneUtil
import shape.PathStep
import shape.disabled
import shape.rotation
import shape.value
import shape.xOffset
import shape.yOffset
import phone.valid
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Implements ReferenceCollection, so the size, add, contains, remove, clear and iterator overrides
 * below define how callers of that type see this list.
 */
class CountryList : ReferenceCollection {
    /**
     * Must be assigned before any member reads it. The two-argument constructor never assigns it,
     * so on such an instance every member throws UninitializedPropertyAccessException until
     * countries is set from outside. Entries are typed Any?, and each member casts them to the
     * type it needs at the point of use.
     */
    lateinit var countries: ArrayList<Any?>

    /**
     * The default argument 1 takes the else branch of growDrawer, so CountryList() starts with the
     * full country table, while CountryList(2), (3) or (4) start empty.
     */
    constructor(inp: Int = 1) {
        growDrawer(inp)
    }

    // Leaves the list unset
    constructor(inp: Int, extra: Int)

    /**
     * Counts raw entries of countries, including any null entries. It throws if the field was
     * never assigned.
     */
    override fun size() = countries.size

    /**
     * Appends only when contains finds no equal element, so adding the same element twice returns
     * false the second time and leaves the list unchanged. The entry stored is a WeakReference
     * wrapping the argument, not the argument itself, and the return value is whatever
     * ArrayList.add reports.
     */
    override fun add(country: Any?): Boolean {
        if (!contains(country)) {
            return countries.add(WeakReference(country))
        }
        return false
    }

    /**
     * Walks the list from the last index down to 0, so the last entry's transform is applied to
     * the path first and the first entry's transform last. Null entries and entries whose disabled
     * flag is set are skipped. Each entry is cast to PathStep?, so a non-null entry of another
     * type throws ClassCastException here.
     */
    fun transformPaths(instance: Path) {
        val iterator = countries
        for (index in iterator.size - 1 downTo 0) {
            val transform = iterator[index] as PathStep?
            if (transform != null && !transform.disabled) {
                // Offsets are divided by 100 and rotation by 360 before being passed on. For
                // example, xOffset 50, yOffset -25 and rotation 90 become 0.5, -0.25 and 0.25.
                PathTransformer.transform(instance, transform.xOffset.value() / 100f, transform.yOffset.value() / 100f, transform.rotation.value() / 360f)
            }
        }
    }

    /**
     * An empty or whitespace-only code returns null without scanning. Both sides are lowercased
     * with Locale.ROOT, so "us", "US" and "Us" all match the entry "US", and the result does not
     * depend on the device locale (a Turkish locale would otherwise change how "I" lowercases).
     * The first matching entry in list order is returned, and every entry is cast to Country
     * during the scan.
     */
    fun findByCode(code: String): Country? {
        if (code.isBlank()) {
            return null
        }
        return countries.find { (it as Country).code.lowercase(Locale.ROOT) == code.lowercase(Locale.ROOT) } as Country?
    }

    /**
     * Empties the existing list in place. populate is not rerun, so the instance holds no
     * countries until add is called again.
     */
    override fun clear() {
        countries.clear()
    }

    /**
     * Compares each element produced by the iterator with the argument using == (equals) and
     * returns at the first match. An empty list returns false.
     */
    override fun contains(element: Any?): Boolean {
        val iterator = ElementIterator(this, 12)
        while (iterator.hasNext()) {
            if ((iterator.next() == element)) return true
        }
        return false
    }

    /**
     * The number is expected without a leading plus sign. Strings of four characters or fewer
     * return null before any parsing is attempted.
     */
    fun findByPhoneNumber(number: String): Country? {
        if (number.length <= 4) {
            return null
        }
        val phoneUtil = PhoneUtil.getInstance()
        return try {
            // Prepending "+" makes the parser read the leading digits as the country calling code,
            // so no region is needed; the empty string is passed as the region. For "4420..." the
            // parsed calling code is 44.
            val phoneNumber = phoneUtil.parse("+$number", "")
            // A number that parses but is not valid returns null rather than a country.
            if (phoneNumber.valid) {
                // Codes 1 and 44 are each shared by many entries in the table. Code 1 covers
                // United States, Canada and many Caribbean and Pacific entries; code 44 covers
                // United Kingdom, Guernsey, Isle of Man and Jersey. A phoneCode search would
                // return the first of these in list order, such as American Samoa for 1 or
                // Guernsey for 44. Mapping to "us" and "gb" selects United States and United
                // Kingdom instead.
                val countryCode = when (phoneNumber.countryCode) {
                    1 -> "us"
                    44 -> "gb"
                    else -> null
                }
                if (countryCode != null) {
                    findByCode(countryCode)
                } else {
                    // For every other calling code, the first entry in list order with an equal
                    // phoneCode wins. For example, 7 yields Kazakhstan before Russia, 61 yields
                    // Australia, 590 yields Guadeloupe, and 358 yields Finland rather than Åland
                    // Islands. A code with no entry yields null.
                    countries.find {
                        (it as Country).phoneCode == phoneNumber.countryCode
                    } as Country?
                }
            } else null
        } catch (e: NumberParseException) {
            // Input the parser rejects, such as letters or too few digits after the country code,
            // yields null instead of propagating the exception.
            null
        }
    }

    /**
     * findByCode returns null for a blank code or one with no entry, and in that case the
     * flag_unknown drawable is returned. A found country's own flagResource is returned otherwise.
     */
    fun getFlagResource(countryCode: String): Int {
        val find = findByCode(countryCode)
        // Fallback flag drawable
        return find?.flagResource ?: R.drawable.flag_unknown
    }

    /**
     * Creates a new ElementIterator on every call, built with the same arguments that contains and
     * remove use. All three therefore see the elements in the same way.
     */
    override fun iterator(): MutableIterator<Any?> {
        return ElementIterator(this, 12)
    }

    /**
     * Removes only the first element equal to the argument, through the iterator's own remove, and
     * then stops. Later duplicates stay in the list, and it returns false when nothing matches.
     */
    override fun remove(element: Any?): Boolean {
        val iterator = ElementIterator(this, 12)
        while (iterator.hasNext()) {
            val country = iterator.next()
            if (country == element) {
                iterator.remove()
                return true
            }
        }
        return false
    }

    /**
     * Every branch assigns countries, so the lateinit field is set once this runs. The values 2, 3
     * and 4 each produce a fresh empty list. Any other value, including the default 1, 0 or a
     * negative number, loads the full table through populate.
     */
    private fun growDrawer(inp: Int) {
        when (inp) {
            2 -> {
                countries = arrayListOf()
            }
            3 -> {
                countries = arrayListOf()
            }
            4 -> {
                countries = arrayListOf()
            }
            else -> {
                populate()
            }
        }
    }

    /**
     * Replaces countries with a new list built from the table below. The constructor arguments
     * are, in order, calling code, flag drawable, uppercase two-letter code and display name; the
     * uppercase codes still match lowercase input because findByCode lowercases both sides. The
     * list is ordered roughly alphabetically by English name, with Åland Islands last. That order
     * decides results, since findByCode and findByPhoneNumber both return the first match.
     */
    private fun populate() {
        // Several calling codes appear on more than one entry here, including 1, 7, 39, 44, 47,
        // 61, 212, 262, 358, 590 and 599. That overlap is why lookups by calling code depend on
        // list position, and why findByPhoneNumber special-cases codes 1 and 44.
        countries = arrayListOf(
            Country(93, R.drawable.flag_af, "AF", "Afghanistan"),
            Country(355, R.drawable.flag_al, "AL", "Albania"),
            Country(213, R.drawable.flag_dz, "DZ", "Algeria"),
            Country(1, R.drawable.flag_as, "AS", "American Samoa"),
            Country(376, R.drawable.flag_ad, "AD", "Andorra"),
            Country(244, R.drawable.flag_ao, "AO", "Angola"),
            Country(1, R.drawable.flag_ai, "AI", "Anguilla"),
            Country(1, R.drawable.flag_ag, "AG", "Antigua & Barbuda"),
            Country(54, R.drawable.flag_ar, "AR", "Argentina"),
            Country(374, R.drawable.flag_am, "AM", "Armenia"),
            Country(297, R.drawable.flag_aw, "AW", "Aruba"),
            Country(247, R.drawable.flag_ac, "AC", "Ascension Island"),
            Country(61, R.drawable.flag_au, "AU", "Australia"),
            Country(43, R.drawable.flag_at, "AT", "Austria"),
            Country(994, R.drawable.flag_az, "AZ", "Azerbaijan"),
            Country(1, R.drawable.flag_bs, "BS", "Bahamas"),
            Country(973, R.drawable.flag_bh, "BH", "Bahrain"),
            Country(880, R.drawable.flag_bd, "BD", "Bangladesh"),
            Country(1, R.drawable.flag_bb, "BB", "Barbados"),
            Country(375, R.drawable.flag_by, "BY", "Belarus"),
            Country(32, R.drawable.flag_be, "BE", "Belgium"),
            Country(501, R.drawable.flag_bz, "BZ", "Belize"),
            Country(229, R.drawable.flag_bj, "BJ", "Benin"),
            Country(1, R.drawable.flag_bm, "BM", "Bermuda"),
            Country(975, R.drawable.flag_bt, "BT", "Bhutan"),
            Country(591, R.drawable.flag_bo, "BO", "Bolivia"),
            Country(387, R.drawable.flag_ba, "BA", "Bosnia & Herzegovina"),
            Country(267, R.drawable.flag_bw, "BW", "Botswana"),
            Country(55, R.drawable.flag_br, "BR", "Brazil"),
            Country(246, R.drawable.flag_io, "IO", "British Indian Ocean Territory"),
            Country(1, R.drawable.flag_vg, "VG", "British Virgin Islands"),
            Country(673, R.drawable.flag_bn, "BN", "Brunei"),
            Country(359, R.drawable.flag_bg, "BG", "Bulgaria"),
            Country(226, R.drawable.flag_bf, "BF", "Burkina Faso"),
            Country(257, R.drawable.flag_bi, "BI", "Burundi"),
            Country(855, R.drawable.flag_kh, "KH", "Cambodia"),
            Country(237, R.drawable.flag_cm, "CM", "Cameroon"),
            Country(1, R.drawable.flag_ca, "CA", "Canada"),
            Country(238, R.drawable.flag_cv, "CV", "Cape Verde"),
            Country(599, R.drawable.flag_bq, "BQ", "Caribbean Netherlands"),
            Country(1, R.drawable.flag_ky, "KY", "Cayman Islands"),
            Country(236, R.drawable.flag_cf, "CF", "Central African Republic"),
            Country(235, R.drawable.flag_td, "TD", "Chad"),
            Country(56, R.drawable.flag_cl, "CL", "Chile"),
            Country(86, R.drawable.flag_cn, "CN", "China"),
            Country(61, R.drawable.flag_cx, "CX", "Christmas Island"),
            Country(61, R.drawable.flag_cc, "CC", "Cocos (Keeling) Islands"),
            Country(57, R.drawable.flag_co, "CO", "Colombia"),
            Country(269, R.drawable.flag_km, "KM", "Comoros"),
            Country(242, R.drawable.flag_cg, "CG", "Congo - Brazzaville"),
            Country(243, R.drawable.flag_cd, "CD", "Congo - Kinshasa"),
            Country(682, R.drawable.flag_ck, "CK", "Cook Islands"),
            Country(506, R.drawable.flag_cr, "CR", "Costa Rica"),
            Country(225, R.drawable.flag_ci, "CI", "Côte d’Ivoire"),
            Country(385, R.drawable.flag_hr, "HR", "Croatia"),
            Country(53, R.drawable.flag_cu, "CU", "Cuba"),
            Country(599, R.drawable.flag_cw, "CW", "Curaçao"),
            Country(357, R.drawable.flag_cy, "CY", "Cyprus"),
            Country(420, R.drawable.flag_cz, "CZ", "Czech Republic"),
            Country(45, R.drawable.flag_dk, "DK", "Denmark"),
            Country(253, R.drawable.flag_dj, "DJ", "Djibouti"),
            Country(1, R.drawable.flag_dm, "DM", "Dominica"),
            Country(1, R.drawable.flag_do, "DO", "Dominican Republic"),
            Country(593, R.drawable.flag_ec, "EC", "Ecuador"),
            Country(20, R.drawable.flag_eg, "EG", "Egypt"),
            Country(503, R.drawable.flag_sv, "SV", "El Salvador"),
            Country(240, R.drawable.flag_gq, "GQ", "Equatorial Guinea"),
            Country(291, R.drawable.flag_er, "ER", "Eritrea"),
            Country(372, R.drawable.flag_ee, "EE", "Estonia"),
            Country(268, R.drawable.flag_sz, "SZ", "Eswatini"),
            Country(251, R.drawable.flag_et, "ET", "Ethiopia"),
            Country(500, R.drawable.flag_fk, "FK", "Falkland Islands"),
            Country(298, R.drawable.flag_fo, "FO", "Faroe Islands"),
            Country(679, R.drawable.flag_fj, "FJ", "Fiji"),
            Country(358, R.drawable.flag_fi, "FI", "Finland"),
            Country(33, R.drawable.flag_fr, "FR", "France"),
            Country(594, R.drawable.flag_gf, "GF", "French Guiana"),
            Country(689, R.drawable.flag_pf, "PF", "French Polynesia"),
            Country(241, R.drawable.flag_ga, "GA", "Gabon"),
            Country(220, R.drawable.flag_gm, "GM", "Gambia"),
            Country(995, R.drawable.flag_ge, "GE", "Georgia"),
            Country(49, R.drawable.flag_de, "DE", "Germany"),
            Country(233, R.drawable.flag_gh, "GH", "Ghana"),
            Country(350, R.drawable.flag_gi, "GI", "Gibraltar"),
            Country(30, R.drawable.flag_gr, "GR", "Greece"),
            Country(299, R.drawable.flag_gl, "GL", "Greenland"),
            Country(1, R.drawable.flag_gd, "GD", "Grenada"),
            Country(590, R.drawable.flag_gp, "GP", "Guadeloupe"),
            Country(1, R.drawable.flag_gu, "GU", "Guam"),
            Country(502, R.drawable.flag_gt, "GT", "Guatemala"),
            Country(44, R.drawable.flag_gg, "GG", "Guernsey"),
            Country(224, R.drawable.flag_gn, "GN", "Guinea"),
            Country(245, R.drawable.flag_gw, "GW", "Guinea-Bissau"),
            Country(592, R.drawable.flag_gy, "GY", "Guyana"),
            Country(509, R.drawable.flag_ht, "HT", "Haiti"),
            Country(504, R.drawable.flag_hn, "HN", "Honduras"),
            Country(852, R.drawable.flag_hk, "HK", "Hong Kong"),
            Country(36, R.drawable.flag_hu, "HU", "Hungary"),
            Country(354, R.drawable.flag_is, "IS", "Iceland"),
            Country(91, R.drawable.flag_in, "IN", "India"),
            Country(62, R.drawable.flag_id, "ID", "Indonesia"),
            Country(98, R.drawable.flag_ir, "IR", "Iran"),
            Country(964, R.drawable.flag_iq, "IQ", "Iraq"),
            Country(353, R.drawable.flag_ie, "IE", "Ireland"),
            Country(44, R.drawable.flag_im, "IM", "Isle of Man"),
            Country(972, R.drawable.flag_il, "IL", "Israel"),
            Country(39, R.drawable.flag_it, "IT", "Italy"),
            Country(1, R.drawable.flag_jm, "JM", "Jamaica"),
            Country(81, R.drawable.flag_jp, "JP", "Japan"),
            Country(44, R.drawable.flag_je, "JE", "Jersey"),
            Country(962, R.drawable.flag_jo, "JO", "Jordan"),
            Country(7, R.drawable.flag_kz, "KZ", "Kazakhstan"),
            Country(254, R.drawable.flag_ke, "KE", "Kenya"),
            Country(686, R.drawable.flag_ki, "KI", "Kiribati"),
            Country(383, R.drawable.flag_xk, "XK", "Kosovo"),
            Country(965, R.drawable.flag_kw, "KW", "Kuwait"),
            Country(996, R.drawable.flag_kg, "KG", "Kyrgyzstan"),
            Country(856, R.drawable.flag_la, "LA", "Laos"),
            Country(371, R.drawable.flag_lv, "LV", "Latvia"),
            Country(961, R.drawable.flag_lb, "LB", "Lebanon"),
            Country(266, R.drawable.flag_ls, "LS", "Lesotho"),
            Country(231, R.drawable.flag_lr, "LR", "Liberia"),
            Country(218, R.drawable.flag_ly, "LY", "Libya"),
            Country(423, R.drawable.flag_li, "LI", "Liechtenstein"),
            Country(370, R.drawable.flag_lt, "LT", "Lithuania"),
            Country(352, R.drawable.flag_lu, "LU", "Luxembourg"),
            Country(853, R.drawable.flag_mo, "MO", "Macau"),
            Country(261, R.drawable.flag_mg, "MG", "Madagascar"),
            Country(265, R.drawable.flag_mw, "MW", "Malawi"),
            Country(60, R.drawable.flag_my, "MY", "Malaysia"),
            Country(960, R.drawable.flag_mv, "MV", "Maldives"),
            Country(223, R.drawable.flag_ml, "ML", "Mali"),
            Country(356, R.drawable.flag_mt, "MT", "Malta"),
            Country(692, R.drawable.flag_mh, "MH", "Marshall Islands"),
            Country(596, R.drawable.flag_mq, "MQ", "Martinique"),
            Country(222, R.drawable.flag_mr, "MR", "Mauritania"),
            Country(230, R.drawable.flag_mu, "MU", "Mauritius"),
            Country(262, R.drawable.flag_yt, "YT", "Mayotte"),
            Country(52, R.drawable.flag_mx, "MX", "Mexico"),
            Country(691, R.drawable.flag_fm, "FM", "Micronesia"),
            Country(373, R.drawable.flag_md, "MD", "Moldova"),
            Country(377, R.drawable.flag_mc, "MC", "Monaco"),
            Country(976, R.drawable.flag_mn, "MN", "Mongolia"),
            Country(382, R.drawable.flag_me, "ME", "Montenegro"),
            Country(1, R.drawable.flag_ms, "MS", "Montserrat"),
            Country(212, R.drawable.flag_ma, "MA", "Morocco"),
            Country(258, R.drawable.flag_mz, "MZ", "Mozambique"),
            Country(95, R.drawable.flag_mm, "MM", "Myanmar (Burma)"),
            Country(264, R.drawable.flag_na, "NA", "Namibia"),
            Country(674, R.drawable.flag_nr, "NR", "Nauru"),
            Country(977, R.drawable.flag_np, "NP", "Nepal"),
            Country(31, R.drawable.flag_nl, "NL", "Netherlands"),
            Country(687, R.drawable.flag_nc, "NC", "New Caledonia"),
            Country(64, R.drawable.flag_nz, "NZ", "New Zealand"),
            Country(505, R.drawable.flag_ni, "NI", "Nicaragua"),
            Country(227, R.drawable.flag_ne, "NE", "Niger"),
            Country(234, R.drawable.flag_ng, "NG", "Nigeria"),
            Country(683, R.drawable.flag_nu, "NU", "Niue"),
            Country(672, R.drawable.flag_nf, "NF", "Norfolk Island"),
            Country(850, R.drawable.flag_kp, "KP", "North Korea"),
            Country(389, R.drawable.flag_mk, "MK", "North Macedonia"),
            Country(1, R.drawable.flag_mp, "MP", "Northern Mariana Islands"),
            Country(47, R.drawable.flag_no, "NO", "Norway"),
            Country(968, R.drawable.flag_om, "OM", "Oman"),
            Country(92, R.drawable.flag_pk, "PK", "Pakistan"),
            Country(680, R.drawable.flag_pw, "PW", "Palau"),
            Country(970, R.drawable.flag_ps, "PS", "Palestine"),
            Country(507, R.drawable.flag_pa, "PA", "Panama"),
            Country(675, R.drawable.flag_pg, "PG", "Papua New Guinea"),
            Country(595, R.drawable.flag_py, "PY", "Paraguay"),
            Country(51, R.drawable.flag_pe, "PE", "Peru"),
            Country(63, R.drawable.flag_ph, "PH", "Philippines"),
            Country(48, R.drawable.flag_pl, "PL", "Poland"),
            Country(351, R.drawable.flag_pt, "PT", "Portugal"),
            Country(1, R.drawable.flag_pr, "PR", "Puerto Rico"),
            Country(974, R.drawable.flag_qa, "QA", "Qatar"),
            Country(262, R.drawable.flag_re, "RE", "Réunion"),
            Country(40, R.drawable.flag_ro, "RO", "Romania"),
            Country(7, R.drawable.flag_ru, "RU", "Russia"),
            Country(250, R.drawable.flag_rw, "RW", "Rwanda"),
            Country(685, R.drawable.flag_ws, "WS", "Samoa"),
            Country(378, R.drawable.flag_sm, "SM", "San Marino"),
            Country(239, R.drawable.flag_st, "ST", "São Tomé & Príncipe"),
            Country(966, R.drawable.flag_sa, "SA", "Saudi Arabia"),
            Country(221, R.drawable.flag_sn, "SN", "Senegal"),
            Country(381, R.drawable.flag_rs, "RS", "Serbia"),
            Country(248, R.drawable.flag_sc, "SC", "Seychelles"),
            Country(232, R.drawable.flag_sl, "SL", "Sierra Leone"),
            Country(65, R.drawable.flag_sg, "SG", "Singapore"),
            Country(1, R.drawable.flag_sx, "SX", "Sint Maarten"),
            Country(421, R.drawable.flag_sk, "SK", "Slovakia"),
            Country(386, R.drawable.flag_si, "SI", "Slovenia"),
            Country(677, R.drawable.flag_sb, "SB", "Solomon Islands"),
            Country(252, R.drawable.flag_so, "SO", "Somalia"),
            Country(27, R.drawable.flag_za, "ZA", "South Africa"),
            Country(82, R.drawable.flag_kr, "KR", "South Korea"),
            Country(211, R.drawable.flag_ss, "SS", "South Sudan"),
            Country(34, R.drawable.flag_es, "ES", "Spain"),
            Country(94, R.drawable.flag_lk, "LK", "Sri Lanka"),
            Country(590, R.drawable.flag_bl, "BL", "St Barthélemy"),
            Country(290, R.drawable.flag_sh, "SH", "St Helena"),
            Country(1, R.drawable.flag_kn, "KN", "St Kitts & Nevis"),
            Country(1, R.drawable.flag_lc, "LC", "St Lucia"),
            Country(590, R.drawable.flag_mf, "MF", "St Martin"),
            Country(508, R.drawable.flag_pm, "PM", "St Pierre & Miquelon"),
            Country(1, R.drawable.flag_vc, "VC", "St Vincent & Grenadines"),
            Country(249, R.drawable.flag_sd, "SD", "Sudan"),
            Country(597, R.drawable.flag_sr, "SR", "Suriname"),
            Country(47, R.drawable.flag_sj, "SJ", "Svalbard & Jan Mayen"),
            Country(46, R.drawable.flag_se, "SE", "Sweden"),
            Country(41, R.drawable.flag_ch, "CH", "Switzerland"),
            Country(963, R.drawable.flag_sy, "SY", "Syria"),
            Country(886, R.drawable.flag_tw, "TW", "Taiwan"),
            Country(992, R.drawable.flag_tj, "TJ", "Tajikistan"),
            Country(255, R.drawable.flag_tz, "TZ", "Tanzania"),
            Country(66, R.drawable.flag_th, "TH", "Thailand"),
            Country(670, R.drawable.flag_tl, "TL", "Timor-Leste"),
            Country(228, R.drawable.flag_tg, "TG", "Togo"),
            Country(690, R.drawable.flag_tk, "TK", "Tokelau"),
            Country(676, R.drawable.flag_to, "TO", "Tonga"),
            Country(1, R.drawable.flag_tt, "TT", "Trinidad & Tobago"),
            Country(216, R.drawable.flag_tn, "TN", "Tunisia"),
            Country(90, R.drawable.flag_tr, "TR", "Turkey"),
            Country(993, R.drawable.flag_tm, "TM", "Turkmenistan"),
            Country(1, R.drawable.flag_tc, "TC", "Turks & Caicos Islands"),
            Country(688, R.drawable.flag_tv, "TV", "Tuvalu"),
            Country(256, R.drawable.flag_ug, "UG", "Uganda"),
            Country(380, R.drawable.flag_ua, "UA", "Ukraine"),
            Country(971, R.drawable.flag_ae, "AE", "United Arab Emirates"),
            Country(44, R.drawable.flag_gb, "GB", "United Kingdom"),
            Country(1, R.drawable.flag_us, "US", "United States"),
            Country(598, R.drawable.flag_uy, "UY", "Uruguay"),
            Country(1, R.drawable.flag_vi, "VI", "US Virgin Islands"),
            Country(998, R.drawable.flag_uz, "UZ", "Uzbekistan"),
            Country(678, R.drawable.flag_vu, "VU", "Vanuatu"),
            Country(39, R.drawable.flag_va, "VA", "Vatican City"),
            Country(58, R.drawable.flag_ve, "VE", "Venezuela"),
            Country(84, R.drawable.flag_vn, "VN", "Vietnam"),
            Country(681, R.drawable.flag_wf, "WF", "Wallis & Futuna"),
            Country(212, R.drawable.flag_eh, "EH", "Western Sahara"),
            Country(967, R.drawable.flag_ye, "YE", "Yemen"),
            Country(260, R.drawable.flag_zm, "ZM", "Zambia"),
            Country(263, R.drawable.flag_zw, "ZW", "Zimbabwe"),
            Country(358, R.drawable.flag_ax, "AX", "Åland Islands")
        )
    }
}
