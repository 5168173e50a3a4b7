/*
 * Tests CheckAgreementResponse: which contracts childrenContractList keeps for an access date, the
 * moon age a baby product reports, and case-insensitive member types. Each test sets the default
 * zone to Asia/Tokyo and restores it afterwards. The kept helper wraps the given products as the
 * only child, keyed "1", under a valid authentication. It reduces each kept contract to
 * "course:yyyyMM" so the assertions compare plain strings in output order.
 */
package jp.co.norvivel.meechatv.api.bc.kodomo.if01

import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class CheckAgreementResponseTest {
    /**
     * JUnit makes a fresh instance for each test method, so this holds the zone from before setUp
     * changed it.
     */
    private val saved = TimeZone.getDefault()

    // The 25th-of-month rule reads the day in the device zone; the app's devices are in Japan.
    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))

    /**
     * Restores the saved zone so the Tokyo default does not leak into later tests in the same JVM.
     */
    @After
    fun tearDown() = TimeZone.setDefault(saved)

    /**
     * seq defaults to 1 and fills two fields, so products built without a seq all share one value.
     * ym is given as yyyyMM.
     */
    private fun product(course: String, ym: String, seq: Int = 1, baby: List<CheckAgreementResponse.Product.BabyShippedItem>? = null) =
        CheckAgreementResponse.Product(null, null, null, course, "1", ym + "01", ym, null, seq, seq, null, course, baby)

    /** The months (yyyyMM) of the contracts kept on the given access date. */
    private fun kept(accessDate: String, vararg products: CheckAgreementResponse.Product) = CheckAgreementResponse(
        CheckAgreementResponse.Authentication(true, true, true, "member"),
        mapOf("1" to CheckAgreementResponse.Children(products = products.toList())),
        CheckAgreementResponse.MemberInfo("", "", "", "", "")
    ).childrenContractList(accessDate).map { it.course + ":" + it.startContractYMD.take(6) }

    @Test
    fun aContractAloneInItsGroupIsKeptWhateverItsMonth() {
        // Seq 1 and seq 2 keep the products apart, and both are kept although neither month is the
        // access month, March 2024.
        assertEquals(listOf("english:202301", "math:202302"),
            kept("2024/03/10 12:00:00", product("english", "202301", 1), product("math", "202302", 2)))
    }

    @Test
    fun aGroupWithABabyOrSvodCourseIsKeptWhole() {
        // Both products share seq 1, so the svod product keeps its neighbour too, in input order,
        // while March matches neither month.
        assertEquals(listOf("svod:202401", "english:202312"),
            kept("2024/03/10 12:00:00", product("svod", "202401"), product("english", "202312")))
    }

    @Test
    fun englishKeepsThisMonthInOddMonthsAndLastMonthInEvenMonths() {
        val group = arrayOf(product("english", "202402"), product("english", "202403"), product("english", "202404"))
        // March is odd, so the current month, 202403, is kept from the three months.
        assertEquals(listOf("english:202403"), kept("2024/03/10 12:00:00", *group))
        // April is even, so the previous month is kept, which is 202403 again.
        assertEquals(listOf("english:202403"), kept("2024/04/10 12:00:00", *group))
    }

    @Test
    fun scienceKeepsThisMonthInEvenMonthsAndLastMonthInOddMonthsAcrossTheYear() {
        val group = arrayOf(product("science", "202312"), product("science", "202401"), product("science", "202402"))
        // February is even, so science keeps the current month, 202402.
        assertEquals(listOf("science:202402"), kept("2024/02/10 12:00:00", *group))
        // January is odd, so the previous month is kept, and that crosses back into 2023 as
        // 202312.
        assertEquals(listOf("science:202312"), kept("2024/01/10 12:00:00", *group))
    }

    @Test
    fun otherCoursesKeepThisMonthOnly() {
        // Only the month matching the access month survives, and 202402 is dropped.
        assertEquals(listOf("math:202403"),
            kept("2024/03/10 12:00:00", product("math", "202402"), product("math", "202403")))
    }

    @Test
    fun fromThe25thTheNextMonthIsJudged() {
        val group = arrayOf(product("math", "202412"), product("math", "202501"))
        // One second before the 25th, December itself is judged, so 202412 is kept.
        assertEquals(listOf("math:202412"), kept("2024/12/24 23:59:59", *group))
        // At midnight on the 25th the next month is judged, January 2025, so the result moves
        // across the year to 202501.
        assertEquals(listOf("math:202501"), kept("2024/12/25 00:00:00", *group))
    }

    @Test
    fun theMoonAgeIsTheLatestShippedOneAndNoneWhenNothingWasShipped() {
        val shipped = listOf(CheckAgreementResponse.Product.BabyShippedItem(1, 3), CheckAgreementResponse.Product.BabyShippedItem(2, 5))
        // "5" comes from the later item, (2, 5), and is returned as a String, not an Int.
        assertEquals("5", product("baby", "202403", baby = shipped).toChildContract().babyLatestShippingMoonAge)
        assertEquals(null, product("baby", "202403", baby = emptyList()).toChildContract().babyLatestShippingMoonAge)
    }

    @Test
    fun memberTypeIsMatchedWhateverItsCase() {
        // Upper-case "MEMBER" passes, just as the lower-case "member" used in kept does.
        assertEquals(true, CheckAgreementResponse.Authentication(true, true, true, "MEMBER").isValidMemberType())
        assertEquals(false, CheckAgreementResponse.Authentication(true, true, true, "guest").isValidMemberType())
    }
}
