package domain.exception

import app.error.AppException

/** No option group with id [optionGroupId] is stored. */
class OptionGroupNotFoundException(val optionGroupId: Long) : AppException("Option Group Not Found $optionGroupId")
