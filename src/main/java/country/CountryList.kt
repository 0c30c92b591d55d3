package country

import android.graphics.Path
import collection.ReferenceCollection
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

class CountryList : ReferenceCollection {
    /**
     * Must be assigned before any member other than the constructors runs. Otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countries: ArrayList<Any?>

    /**
     * The default argument 1 falls into the else branch of growDrawer, so a no-argument
     * construction gets the full country table.
     */
    constructor(inp: Int = 1) {
        growDrawer(inp)
    }

    // Leaves the list unset
    constructor(inp: Int, extra: Int)

    /**
     * Throws if the list was never assigned, as with the two-argument constructor.
     */
    override fun size() = countries.size

    /**
     * Duplicates are rejected by identity-or-equals through contains(), and a duplicate returns
     * false. Accepted elements are stored wrapped in a WeakReference, not directly.
     */
    override fun add(country: Any?): Boolean {
        if (!contains(country)) {
            return countries.add(WeakReference(country))
        }
        return false
    }

    /**
     * Walks the list from last to first, so later entries are applied to the path before earlier
     * ones. Null entries and disabled steps are skipped.
     */
    fun transformPaths(instance: Path) {
        val iterator = countries
        // A descending index loop avoids allocating an iterator. It also yields nothing when the
        // list is empty.
        for (index in iterator.size - 1 downTo 0) {
            val transform = iterator[index] as PathStep?
            if (transform != null && !transform.disabled) {
                // Offsets are divided by 100 and rotation by 360 before transforming. For example,
                // an xOffset of 50 becomes 0.5 and a rotation of 90 becomes 0.25.
                PathTransformer.transform(instance, transform.xOffset.value() / 100f, transform.yOffset.value() / 100f, transform.rotation.value() / 360f)
            }
        }
    }

    fun findByCode(code: String): Country? {
        // A blank code returns null without scanning the list.
        if (code.isBlank()) {
            return null
        }
        // Codes are compared case-insensitively under Locale.ROOT, so "gb", "GB" and "Gb" all
        // match "GB". Locale.ROOT keeps the lowering independent of the device locale. Every
        // element is cast to Country, so this requires the list to hold Country objects.
        return countries.find { (it as Country).code.lowercase(Locale.ROOT) == code.lowercase(Locale.ROOT) } as Country?
    }

    override fun clear() {
        countries.clear()
    }

    /**
     * Scans through ElementIterator rather than the backing list directly. The result therefore
     * depends on what that iterator yields for each stored entry.
     */
    override fun contains(element: Any?): Boolean {
        val iterator = ElementIterator(this, 12)
        while (iterator.hasNext()) {
            if ((iterator.next() == element)) return true
        }
        return false
    }

    fun findByPhoneNumber(number: String): Country? {
        // Inputs of four characters or fewer are rejected before parsing and return null. Any
        // input that fails to parse or is invalid also yields null rather than throwing.
        if (number.length <= 4) {
            return null
        }
        val phoneUtil = PhoneUtil.getInstance()
        return try {
            // The number is prefixed with "+" so the parser reads its leading digits as the
            // country calling code. An empty region is passed because no default region applies
            // once "+" is present.
            val phoneNumber = phoneUtil.parse("+$number", "")
            if (phoneNumber.valid) {
                // Calling codes 1 and 44 are each shared by many entries in the table. A plain
                // first match on phoneCode would return American Samoa for 1 and Guernsey for 44,
                // because those come first alphabetically. These two codes are therefore pinned to
                // "us" and "gb".
                val countryCode = when (phoneNumber.countryCode) {
                    1 -> "us"
                    44 -> "gb"
                    else -> null
                }
                if (countryCode != null) {
                    findByCode(countryCode)
                } else {
                    // For any other shared calling code, the first entry in list order wins. For
                    // example, 7 returns Kazakhstan rather than Russia, 61 returns Australia, and
                    // 599 returns Caribbean Netherlands. Reordering the table changes these
                    // results.
                    countries.find {
                        (it as Country).phoneCode == phoneNumber.countryCode
                    } as Country?
                }
            } else null
        } catch (e: NumberParseException) {
            null
        }
    }

    /**
     * An unknown or blank code falls back to the default flag resource below, so this never
     * returns null.
     */
    fun getFlagResource(countryCode: String): Int {
        val find = findByCode(countryCode)
        // Fallback flag drawable
        return find?.flagResource ?: 2131230958
    }

    /**
     * Each call returns a fresh ElementIterator with the same argument 12 that contains() and
     * remove() use.
     */
    override fun iterator(): MutableIterator<Any?> {
        return ElementIterator(this, 12)
    }

    /**
     * Only the first matching element is removed, through the iterator, so the backing list stays
     * consistent during the scan. Returns false when nothing matches.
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
     * Values 2, 3 and 4 each start with an empty list. Every other value, including the default 1,
     * fills the list with the full country table.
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
     * Each entry is built from the calling code, flag drawable resource, two-letter region code,
     * and display name. Region codes are unique here, so findByCode returns at most one meaningful
     * match. Calling codes repeat, which is why findByPhoneNumber depends on this ordering.
     */
    private fun populate() {
        countries = arrayListOf(
            Country(93, 2131230862, "AF", "Afghanistan"),
            Country(355, 2131230865, "AL", "Albania"),
            Country(213, 2131230959, "DZ", "Algeria"),
            Country(1, 2131230870, "AS", "American Samoa"),
            Country(376, 2131230860, "AD", "Andorra"),
            Country(244, 2131230868, "AO", "Angola"),
            Country(1, 2131230864, "AI", "Anguilla"),
            Country(1, 2131230863, "AG", "Antigua & Barbuda"),
            Country(54, 2131230869, "AR", "Argentina"),
            Country(374, 2131230866, "AM", "Armenia"),
            Country(297, 2131230876, "AW", "Aruba"),
            Country(247, 2131230859, "AC", "Ascension Island"),
            Country(61, 2131230872, "AU", "Australia"),
            Country(43, 2131230871, "AT", "Austria"),
            Country(994, 2131230878, "AZ", "Azerbaijan"),
            Country(1, 2131230896, "BS", "Bahamas"),
            Country(973, 2131230887, "BH", "Bahrain"),
            Country(880, 2131230882, "BD", "Bangladesh"),
            Country(1, 2131230881, "BB", "Barbados"),
            Country(375, 2131230907, "BY", "Belarus"),
            Country(32, 2131230883, "BE", "Belgium"),
            Country(501, 2131230908, "BZ", "Belize"),
            Country(229, 2131230889, "BJ", "Benin"),
            Country(1, 2131230891, "BM", "Bermuda"),
            Country(975, 2131230897, "BT", "Bhutan"),
            Country(591, 2131230893, "BO", "Bolivia"),
            Country(387, 2131230879, "BA", "Bosnia & Herzegovina"),
            Country(267, 2131230906, "BW", "Botswana"),
            Country(55, 2131230895, "BR", "Brazil"),
            Country(246, 2131231359, "IO", "British Indian Ocean Territory"),
            Country(1, 2131231593, "VG", "British Virgin Islands"),
            Country(673, 2131230892, "BN", "Brunei"),
            Country(359, 2131230885, "BG", "Bulgaria"),
            Country(226, 2131230884, "BF", "Burkina Faso"),
            Country(257, 2131230888, "BI", "Burundi"),
            Country(855, 2131231372, "KH", "Cambodia"),
            Country(237, 2131230918, "CM", "Cameroon"),
            Country(1, 2131230909, "CA", "Canada"),
            Country(238, 2131230944, "CV", "Cape Verde"),
            Country(599, 2131230894, "BQ", "Caribbean Netherlands"),
            Country(1, 2131231379, "KY", "Cayman Islands"),
            Country(236, 2131230912, "CF", "Central African Republic"),
            Country(235, 2131231568, "TD", "Chad"),
            Country(56, 2131230917, "CL", "Chile"),
            Country(86, 2131230919, "CN", "China"),
            Country(61, 2131230946, "CX", "Christmas Island"),
            Country(61, 2131230910, "CC", "Cocos (Keeling) Islands"),
            Country(57, 2131230920, "CO", "Colombia"),
            Country(269, 2131231374, "KM", "Comoros"),
            Country(242, 2131230913, "CG", "Congo - Brazzaville"),
            Country(243, 2131230911, "CD", "Congo - Kinshasa"),
            Country(682, 2131230916, "CK", "Cook Islands"),
            Country(506, 2131230942, "CR", "Costa Rica"),
            Country(225, 2131230915, "CI", "Côte d’Ivoire"),
            Country(385, 2131231076, "HR", "Croatia"),
            Country(53, 2131230943, "CU", "Cuba"),
            Country(599, 2131230945, "CW", "Curaçao"),
            Country(357, 2131230947, "CY", "Cyprus"),
            Country(420, 2131230948, "CZ", "Czech Republic"),
            Country(45, 2131230956, "DK", "Denmark"),
            Country(253, 2131230955, "DJ", "Djibouti"),
            Country(1, 2131230957, "DM", "Dominica"),
            Country(1, 2131231541, "DO", "Dominican Republic"),
            Country(593, 2131230960, "EC", "Ecuador"),
            Country(20, 2131230962, "EG", "Egypt"),
            Country(503, 2131231563, "SV", "El Salvador"),
            Country(240, 2131231068, "GQ", "Equatorial Guinea"),
            Country(291, 2131230964, "ER", "Eritrea"),
            Country(372, 2131230961, "EE", "Estonia"),
            Country(268, 2131231566, "SZ", "Eswatini"),
            Country(251, 2131230966, "ET", "Ethiopia"),
            Country(500, 2131231050, "FK", "Falkland Islands"),
            Country(298, 2131231052, "FO", "Faroe Islands"),
            Country(679, 2131231049, "FJ", "Fiji"),
            Country(358, 2131231048, "FI", "Finland"),
            Country(33, 2131231053, "FR", "France"),
            Country(594, 2131231058, "GF", "French Guiana"),
            Country(689, 2131231521, "PF", "French Polynesia"),
            Country(241, 2131231054, "GA", "Gabon"),
            Country(220, 2131231063, "GM", "Gambia"),
            Country(995, 2131231057, "GE", "Georgia"),
            Country(49, 2131230949, "DE", "Germany"),
            Country(233, 2131231060, "GH", "Ghana"),
            Country(350, 2131231061, "GI", "Gibraltar"),
            Country(30, 2131231069, "GR", "Greece"),
            Country(299, 2131231062, "GL", "Greenland"),
            Country(1, 2131231056, "GD", "Grenada"),
            Country(590, 2131231067, "GP", "Guadeloupe"),
            Country(1, 2131231071, "GU", "Guam"),
            Country(502, 2131231070, "GT", "Guatemala"),
            Country(44, 2131231059, "GG", "Guernsey"),
            Country(224, 2131231064, "GN", "Guinea"),
            Country(245, 2131231072, "GW", "Guinea-Bissau"),
            Country(592, 2131231073, "GY", "Guyana"),
            Country(509, 2131231077, "HT", "Haiti"),
            Country(504, 2131231075, "HN", "Honduras"),
            Country(852, 2131231074, "HK", "Hong Kong"),
            Country(36, 2131231078, "HU", "Hungary"),
            Country(354, 2131231362, "IS", "Iceland"),
            Country(91, 2131231258, "IN", "India"),
            Country(62, 2131231254, "ID", "Indonesia"),
            Country(98, 2131231361, "IR", "Iran"),
            Country(964, 2131231360, "IQ", "Iraq"),
            Country(353, 2131231255, "IE", "Ireland"),
            Country(44, 2131231257, "IM", "Isle of Man"),
            Country(972, 2131231256, "IL", "Israel"),
            Country(39, 2131231363, "IT", "Italy"),
            Country(1, 2131231366, "JM", "Jamaica"),
            Country(81, 2131231368, "JP", "Japan"),
            Country(44, 2131231365, "JE", "Jersey"),
            Country(962, 2131231367, "JO", "Jordan"),
            Country(7, 2131231380, "KZ", "Kazakhstan"),
            Country(254, 2131231370, "KE", "Kenya"),
            Country(686, 2131231373, "KI", "Kiribati"),
            Country(383, 2131231599, "XK", "Kosovo"),
            Country(965, 2131231378, "KW", "Kuwait"),
            Country(996, 2131231371, "KG", "Kyrgyzstan"),
            Country(856, 2131231381, "LA", "Laos"),
            Country(371, 2131231390, "LV", "Latvia"),
            Country(961, 2131231382, "LB", "Lebanon"),
            Country(266, 2131231387, "LS", "Lesotho"),
            Country(231, 2131231386, "LR", "Liberia"),
            Country(218, 2131231391, "LY", "Libya"),
            Country(423, 2131231384, "LI", "Liechtenstein"),
            Country(370, 2131231388, "LT", "Lithuania"),
            Country(352, 2131231389, "LU", "Luxembourg"),
            Country(853, 2131231424, "MO", "Macau"),
            Country(261, 2131231418, "MG", "Madagascar"),
            Country(265, 2131231469, "MW", "Malawi"),
            Country(60, 2131231471, "MY", "Malaysia"),
            Country(960, 2131231468, "MV", "Maldives"),
            Country(223, 2131231421, "ML", "Mali"),
            Country(356, 2131231429, "MT", "Malta"),
            Country(692, 2131231419, "MH", "Marshall Islands"),
            Country(596, 2131231426, "MQ", "Martinique"),
            Country(222, 2131231427, "MR", "Mauritania"),
            Country(230, 2131231467, "MU", "Mauritius"),
            Country(262, 2131231601, "YT", "Mayotte"),
            Country(52, 2131231470, "MX", "Mexico"),
            Country(691, 2131231051, "FM", "Micronesia"),
            Country(373, 2131231415, "MD", "Moldova"),
            Country(377, 2131231414, "MC", "Monaco"),
            Country(976, 2131231423, "MN", "Mongolia"),
            Country(382, 2131231416, "ME", "Montenegro"),
            Country(1, 2131231428, "MS", "Montserrat"),
            Country(212, 2131231403, "MA", "Morocco"),
            Country(258, 2131231472, "MZ", "Mozambique"),
            Country(95, 2131231422, "MM", "Myanmar (Burma)"),
            Country(264, 2131231473, "NA", "Namibia"),
            Country(674, 2131231515, "NR", "Nauru"),
            Country(977, 2131231514, "NP", "Nepal"),
            Country(31, 2131231480, "NL", "Netherlands"),
            Country(687, 2131231475, "NC", "New Caledonia"),
            Country(64, 2131231517, "NZ", "New Zealand"),
            Country(505, 2131231479, "NI", "Nicaragua"),
            Country(227, 2131231476, "NE", "Niger"),
            Country(234, 2131231478, "NG", "Nigeria"),
            Country(683, 2131231516, "NU", "Niue"),
            Country(672, 2131231477, "NF", "Norfolk Island"),
            Country(850, 2131231376, "KP", "North Korea"),
            Country(389, 2131231420, "MK", "North Macedonia"),
            Country(1, 2131231425, "MP", "Northern Mariana Islands"),
            Country(47, 2131231481, "NO", "Norway"),
            Country(968, 2131231518, "OM", "Oman"),
            Country(92, 2131231524, "PK", "Pakistan"),
            Country(680, 2131231530, "PW", "Palau"),
            Country(970, 2131231528, "PS", "Palestine"),
            Country(507, 2131231519, "PA", "Panama"),
            Country(675, 2131231522, "PG", "Papua New Guinea"),
            Country(595, 2131231531, "PY", "Paraguay"),
            Country(51, 2131231520, "PE", "Peru"),
            Country(63, 2131231523, "PH", "Philippines"),
            Country(48, 2131231525, "PL", "Poland"),
            Country(351, 2131231529, "PT", "Portugal"),
            Country(1, 2131231527, "PR", "Puerto Rico"),
            Country(974, 2131231532, "QA", "Qatar"),
            Country(262, 2131231538, "RE", "Réunion"),
            Country(40, 2131231542, "RO", "Romania"),
            Country(7, 2131231544, "RU", "Russia"),
            Country(250, 2131231545, "RW", "Rwanda"),
            Country(685, 2131231598, "WS", "Samoa"),
            Country(378, 2131231557, "SM", "San Marino"),
            Country(239, 2131231562, "ST", "São Tomé & Príncipe"),
            Country(966, 2131231546, "SA", "Saudi Arabia"),
            Country(221, 2131231558, "SN", "Senegal"),
            Country(381, 2131231543, "RS", "Serbia"),
            Country(248, 2131231548, "SC", "Seychelles"),
            Country(232, 2131231556, "SL", "Sierra Leone"),
            Country(65, 2131231551, "SG", "Singapore"),
            Country(1, 2131231564, "SX", "Sint Maarten"),
            Country(421, 2131231555, "SK", "Slovakia"),
            Country(386, 2131231553, "SI", "Slovenia"),
            Country(677, 2131231547, "SB", "Solomon Islands"),
            Country(252, 2131231559, "SO", "Somalia"),
            Country(27, 2131231602, "ZA", "South Africa"),
            Country(82, 2131231377, "KR", "South Korea"),
            Country(211, 2131231561, "SS", "South Sudan"),
            Country(34, 2131230965, "ES", "Spain"),
            Country(94, 2131231385, "LK", "Sri Lanka"),
            Country(590, 2131230890, "BL", "St Barthélemy"),
            Country(290, 2131231552, "SH", "St Helena"),
            Country(1, 2131231375, "KN", "St Kitts & Nevis"),
            Country(1, 2131231383, "LC", "St Lucia"),
            Country(590, 2131231417, "MF", "St Martin"),
            Country(508, 2131231526, "PM", "St Pierre & Miquelon"),
            Country(1, 2131231591, "VC", "St Vincent & Grenadines"),
            Country(249, 2131231549, "SD", "Sudan"),
            Country(597, 2131231560, "SR", "Suriname"),
            Country(47, 2131231554, "SJ", "Svalbard & Jan Mayen"),
            Country(46, 2131231550, "SE", "Sweden"),
            Country(41, 2131230914, "CH", "Switzerland"),
            Country(963, 2131231565, "SY", "Syria"),
            Country(886, 2131231583, "TW", "Taiwan"),
            Country(992, 2131231572, "TJ", "Tajikistan"),
            Country(255, 2131231584, "TZ", "Tanzania"),
            Country(66, 2131231571, "TH", "Thailand"),
            Country(670, 2131231574, "TL", "Timor-Leste"),
            Country(228, 2131231570, "TG", "Togo"),
            Country(690, 2131231573, "TK", "Tokelau"),
            Country(676, 2131231577, "TO", "Tonga"),
            Country(1, 2131231581, "TT", "Trinidad & Tobago"),
            Country(216, 2131231576, "TN", "Tunisia"),
            Country(90, 2131231580, "TR", "Turkey"),
            Country(993, 2131231575, "TM", "Turkmenistan"),
            Country(1, 2131231567, "TC", "Turks & Caicos Islands"),
            Country(688, 2131231582, "TV", "Tuvalu"),
            Country(256, 2131231586, "UG", "Uganda"),
            Country(380, 2131231585, "UA", "Ukraine"),
            Country(971, 2131230861, "AE", "United Arab Emirates"),
            Country(44, 2131231055, "GB", "United Kingdom"),
            Country(1, 2131231587, "US", "United States"),
            Country(598, 2131231588, "UY", "Uruguay"),
            Country(1, 2131231594, "VI", "US Virgin Islands"),
            Country(998, 2131231589, "UZ", "Uzbekistan"),
            Country(678, 2131231596, "VU", "Vanuatu"),
            Country(39, 2131231590, "VA", "Vatican City"),
            Country(58, 2131231592, "VE", "Venezuela"),
            Country(84, 2131231595, "VN", "Vietnam"),
            Country(681, 2131231597, "WF", "Wallis & Futuna"),
            Country(212, 2131230963, "EH", "Western Sahara"),
            Country(967, 2131231600, "YE", "Yemen"),
            Country(260, 2131231603, "ZM", "Zambia"),
            Country(263, 2131231604, "ZW", "Zimbabwe"),
            Country(358, 2131230877, "AX", "Åland Islands")
        )
    }
}
