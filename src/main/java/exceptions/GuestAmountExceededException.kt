package exceptions

/**
 * More guests than the table seats (its max guest count).
 */
class GuestAmountExceededException : Exception("The guest amount exceeds the table's max guest")
