// Stand-ins for outside callbacks (minified Z2.p_2, z_2, F_2, m_2; not served): p_2's f takes a value
// and its r makes an F_2 for two indices; m_2 is the empty F_2.
package Z2

interface z_2

interface F_2

class m_2 : F_2

interface p_2 {
    fun f(value: z_2)

    fun r(i: Int, i1: Int): F_2
}
