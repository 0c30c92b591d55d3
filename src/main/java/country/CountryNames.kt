package country

import app.country.Country

// CountryList reads a country's flag under another name than Country gives it.
val Country.flagResource: Int get() = flagResId
