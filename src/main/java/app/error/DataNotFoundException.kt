package app.error

/** The device holds none of the data asked for (e.g. no tables cached for a zone). */
class DataNotFoundException : AppException("Data Not Found")
