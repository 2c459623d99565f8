/*
 * Every function is an extension on a mapper type. It forwards its arguments to that mapper's
 * nested parameter class unchanged and in the same order, with nothing converted, checked or
 * defaulted. Because arguments map by position, any change to a parameter class's constructor
 * order must be matched in the function here.
 */
package app.bill.network

import app.common.LocalClock
import app.common.QrCodeGenerator
import app.convert.TableSessionIdMapper
import app.convert.TableSessionKeyMapper
import app.convert.TableSessionMapper
import app.convert.TableSessionSimpleMapper
import app.convert.TableSessionTimeMapper
import app.mapper4.TableSessionMapper2
import app.model.Table
import app.order.types.NetworkMqttBillRequest
import app.order.types.NetworkTableSession
import mapper.QrPaymentMapper
import network.order.NetworkOrder
import java.util.TimeZone

// The mappers NetworkMqttBillDataSource calls are Java singletons whose parameter objects it
// builds as `Mapper.Params(name = value)`: each function here builds that mapper's parameter
// object from the names the data source uses.

fun TableSessionSimpleMapper.Params(tableSession: NetworkTableSession, timeZone: TimeZone) =
    TableSessionSimpleMapper.TableSessionSimpleParams(tableSession, timeZone)

fun TableSessionIdMapper.Params(tableSession: NetworkTableSession) =
    TableSessionIdMapper.TableSessionIdParams(tableSession)

/**
 * requiresAuth is the only flag among these builders and reaches the parameter object untouched.
 */
fun TableSessionMapper.Params(tableSession: NetworkTableSession, timeZone: TimeZone, requiresAuth: Boolean) =
    TableSessionMapper.TableSessionParams(tableSession, timeZone, requiresAuth)

fun TableSessionKeyMapper.Params(tableSession: NetworkTableSession) =
    TableSessionKeyMapper.TableSessionKeyParams(tableSession)

fun TableSessionTimeMapper.Params(tableSession: NetworkTableSession, timeZone: TimeZone) =
    TableSessionTimeMapper.TableSessionTimeParams(tableSession, timeZone)

/**
 * The only builder that also takes the session's orders and the table list; they are forwarded
 * with the session and the time zone as they are.
 */
fun TableSessionMapper2.Params(
    tableSession: NetworkTableSession,
    sessionOrders: List<NetworkOrder>,
    tables: List<Table>,
    timeZone: TimeZone,
) = TableSessionMapper2.TableSessionParams(tableSession, sessionOrders, tables, timeZone)

fun QrPaymentMapper.Params(
    qrPayment: NetworkMqttBillRequest.NetworkQrPaymentDetail,
    qrCodeProvider: QrCodeGenerator,
    timeProvider: LocalClock,
) = QrPaymentMapper.Params(qrPayment, qrCodeProvider, timeProvider)
